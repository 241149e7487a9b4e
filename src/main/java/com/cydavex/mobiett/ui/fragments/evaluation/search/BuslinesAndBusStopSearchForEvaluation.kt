/*
 * A dialog that searches either lines or the chosen line's stops, depending on its SEARCH_BUS_STOP
 * argument. Every text change starts a search on the view model. The view model's result list is
 * observed and turned into a new adapter. A tapped row is written into the previous back stack
 * entry's saved state before the dialog pops itself, so the evaluation screen can read it when it
 * returns.
 */
package com.cydavex.mobiett.ui.fragments.evaluation.search

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseDialog
import app.binding.BusLineSearchBinding2
import app.busline.BuslineSearchAdapter
import com.cydavex.mobiett.models.networkModels.response.buslineSearch.BuslineSearchItem
import com.cydavex.mobiett.ui.fragments.evaluation.EvalutionFragment
import com.cydavex.otobusumnerede.R
import java.util.Locale
import viewmodel.ViewModelFactories

/**
 * The evaluation's search dialog: finds a line by code, or a stop of the chosen line by name, and
 * hands the picked row back to the evaluation screen.
 */
class BuslinesAndBusStopSearchForEvaluation : BaseDialog<BusLineSearchBinding2, BuslinesAndBusStopSearchEvaluationVM>() {

    /**
     * Renames the property's JVM getter, which would otherwise be getViewModel() and clash with
     * the override below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: BuslinesAndBusStopSearchEvaluationVM by lazy {
        // Scoped to this dialog. It is lazy because requireActivity() works only once the dialog
        // is attached.
        ViewModelProvider(this, ViewModelFactories.create(requireActivity(), defaultViewModelProviderFactory))
            .get(BuslinesAndBusStopSearchEvaluationVM::class.java)
    }

    override fun getViewModel() = viewModel
    override val layoutId: Int = R.layout.fragment_busline_and_bus_stop_evaluation
    override val titleStr: String? = null

    /**
     * Read on every access. With no arguments, or no such key, the dialog runs a line search.
     */
    private val busStop: Boolean get() = arguments?.getBoolean("SEARCH_BUS_STOP") == true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            titleText.text = getString(if (busStop) R.string.evaluation_search_stop else R.string.evaluation_search_line)
            closeImage.setOnClickListener { dismiss() }
            historyContainer.visibility = View.GONE
            searchRecycler.layoutManager = LinearLayoutManager(requireContext())
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Nothing extra happens on submit, since each keystroke has already searched.
                override fun onQueryTextSubmit(query: String?) = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Trimmed and upper-cased with Turkish rules, so " kadıköy " becomes "KADIKÖY"
                    // and "i" becomes "İ". An empty or blank query sends no request, and the list
                    // stays as it was.
                    val query = newText?.trim()?.uppercase(Locale("tr")).orEmpty()
                    if (query.isNotEmpty()) {
                        if (busStop) viewModel.getSearchStop(query) else viewModel.getSearchLine(query)
                    }
                    return false
                }
            })
        }
    }

    override fun subscribe() {
        // A new adapter is built for each posted list. It holds a copy, so later changes to the
        // view model's list don't reach it; tapping a row selects it.
        viewModel.buslineSearchResultsList.observe(viewLifecycleOwner) { results ->
            binding?.searchRecycler?.adapter = BuslineSearchAdapter(ArrayList(results), { item, _, _ -> select(item) }, true)
        }
    }

    companion object {
        /** A pre-draw of the dialog's list (app.alarms' pre-draw listeners): the postponed enter transition starts, the frame draws. */
        @JvmStatic
        fun handlePreDraw(fragment: BuslinesAndBusStopSearchForEvaluation): Boolean {
            fragment.startPostponedEnterTransition()
            return true
        }
    }

    private fun select(item: BuslineSearchItem) {
        // Stored before the pop, so the result is waiting when the screen below resumes. With no
        // previous entry nothing is stored, and the dialog still closes.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(EvalutionFragment.SEARCH_RESULT, item)
        findNavController().popBackStack()
    }
}
