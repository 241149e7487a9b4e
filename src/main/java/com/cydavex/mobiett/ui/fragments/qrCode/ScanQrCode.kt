/*
 * Scans QR codes with the camera and handles the text according to the FROM_PAGE argument. For
 * "Evaluate" it extracts a bus number and returns it. For "MainScreen" it stops the camera and
 * shows a dialog whose header and body route the result onward. Otherwise it navigates to the
 * evaluation screen with a code cut from the text. The camera runs between onResume and onPause,
 * and the reader reports each decode through onQRCodeRead.
 */
package com.cydavex.mobiett.ui.fragments.qrCode

import app.dialogs2.ClickDispatcher
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseViewModel
import app.base.FragmentObserver
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import com.cydavex.mobiett.ui.fragments.buslinedetails.BuslinesAndBusStopSearchVM
import com.cydavex.otobusumnerede.R
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CommonBinding
import app.binding.QrReaderBaseBinding
import app.qrcode.DismissBusStopDialogAction
import qrcode.DismissDialogListener
import app.qrcode.DismissQrDialogAction
import qrcode.QrCodeBaseFragment
import app.utils.BusSearchStore
import toolbar.ToolbarProperties
import toolbar.ToolbarVisibility
import views.ViewUtils
import extensions.setClickAction as setOnClick

@AndroidEntryPoint
class ScanQrCode : QrCodeBaseFragment(), QRCodeReaderView.OnQRCodeReadListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_scan_qr_code
    }

    override fun getToolbarProperties(): ToolbarProperties {
        return ToolbarProperties(
            type = ToolbarVisibility.GONE,
            titleRes = R.string.qr_code_title
        )
    }

    override fun getViewModel(): BaseViewModel {
        return scanQrViewModel
    }

    private val scanQrViewModel: ScanQrCodeVM by viewModels()
    /**
     * Kept as an unevaluated Lazy rather than a delegate, so the view model is created only when
     * value is read.
     */
    val busStopSearchViewModel: Lazy<BuslinesAndBusStopSearchVM> = viewModels()

    /**
     * This default is overwritten in prepareView; a missing argument turns it into null, which
     * falls to the else branch of onQRCodeRead, not "MainScreen".
     */
    private var fromPage: String? = "MainScreen"

    override fun prepareView(savedInstanceState: Bundle?) {

        try {
            fromPage = arguments?.getString("FROM_PAGE")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding<QrReaderBaseBinding> {
            qrReaderView.apply {
                setQRDecodingEnabled(true)
                setOnQRCodeReadListener(this@ScanQrCode)
                // Refocuses every 2000 milliseconds while scanning.
                setAutofocusInterval(2000)
                setTorchEnabled(true)
                setPreviewCameraId(1)
                setPreviewCameraId(0)
            }
        }

        binding<QrReaderBaseBinding> {
            closeButton.setOnClick {
                requireActivity().onBackPressed()
            }
        }
    }


    override fun subscribe() {

        scanQrViewModel.busStopDetail.observe(viewLifecycleOwner, FragmentObserver(23) { result ->

            AppConfig.sendResult(
                data = bundleOf("bundleKey" to result[DEFAULT_REQUEST_CODE].doorNo),
                fragment = this,
                key = "requestKey"
            )

            requireActivity().onBackPressed()
        })

    }

    override fun onQRCodeRead(text: String?) {

        when (fromPage) {
            "Evaluate" -> {
                text?.let { qrResult ->
                    if (qrResult.length >= 47) {
                        // Everything after the "busno=" marker is taken as the bus number
                        val busnoIndex = qrResult.indexOf("busno=")
                        // For example, "...busno=34AB" yields "34AB"; everything after the marker,
                        // including any later parameters, becomes the number.
                        val busno = qrResult.substring(busnoIndex + 6, qrResult.length)
                        BusSearchStore.busNo = busno
                        AppConfig.sendResult(
                            bundleOf("bundleKey" to busno),
                            this,
                            "qrKey"
                        )
                    }
                }
                requireActivity().onBackPressed()
            }
            "MainScreen" ->{
                text?.let { qrResult ->
                    binding<QrReaderBaseBinding> {
                        // Stopping the camera keeps further reads from arriving while the dialog
                        // is open.
                        qrReaderView.stopCamera()
                    }
                    binding<QrReaderBaseBinding> {
                        root.run {
                            val layoutInflater =
                                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val parent = this.parent as ViewGroup
                            val dialogBinding = DataBindingUtil.inflate<CommonBinding>(
                                layoutInflater,
                                R.layout.dialog_qr,
                                parent,
                                false
                            )
                            // The header row, wired to DismissBusStopDialogAction below, is shown
                            // only when the text contains "busstopcode".
                            if (!qrResult.contains("busstopcode")) {
                                ViewUtils.hide(dialogBinding.headerLayout)
                            }
                            val builder = AlertDialog.Builder(requireContext())
                            builder.setView(dialogBinding.root)
                            val dialog = builder.create()
                            dialog.show()
                            dialog.setOnDismissListener(DismissDialogListener(dialog))
                            dialogBinding.closeImage.setOnClickListener(ClickDispatcher(dialog, 6))
                            dialogBinding.bodyLayout.setOnClick(DismissQrDialogAction(dialog, this@ScanQrCode,qrResult))
                            dialogBinding.headerLayout.setOnClick(DismissBusStopDialogAction(dialog, this@ScanQrCode,qrResult))
                        }
                    }
                }
            }
            else ->{
                val currentDestinationId = findNavController().currentDestination
                // Acting only while this destination is current keeps a second decode, arriving
                // after navigation has started, from navigating again.
                if ( currentDestinationId != null && currentDestinationId.id == R.id.scanQrCode2) {
                    // Drops the first 25 characters of the scanned text
                    if (text != null && text.length < 25) return
                    val value = text?.substring(25)
                    val bundle = Bundle().apply {
                        // The name and direction are fixed labels, and only the code comes from
                        // the scan.
                        putString("BUSLINE_NAME", "Durak Adı")
                        putString("BUSLINE_CODE", value)
                        putString("BUSLINE_DIRECTION", "Yön")
                    }
                    navigateFragment(
                        R.id.action_scanQrCode2_to_evaluationFragment,
                        bundle,
                        null
                    )

                }

            }
        }




    }

    override fun onPause() {
        super.onPause()
        // The camera is stopped whenever the screen pauses and restarted in onResume, so scanning
        // runs only while the screen is visible.
        binding <QrReaderBaseBinding> {
            qrReaderView.stopCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        binding <QrReaderBaseBinding> {
            qrReaderView.startCamera()
        }
    }

    companion object {
        /**
         * Index of the list item whose doorNo subscribe returns.
         */
        const val DEFAULT_REQUEST_CODE = 0
    }

}
