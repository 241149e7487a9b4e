package app.di

import app.feedback.SendFeedBackUseCase
import app.repository.FeedBackRepository
import app.repository.UserInfoRepository
import app.user.UserInfoUseCase
import com.cydavex.mobiett.ui.fragments.evaluation.EvalutionVM
import com.cydavex.mobiett.ui.fragments.evaluation.search.BuslinesAndBusStopSearchEvaluationVM
import com.cydavex.mobiett.ui.fragments.feedback.FeedBackVM
import com.cydavex.mobiett.ui.fragments.qrCode.ScanQrCodeVM
import com.cydavex.mobiett.ui.fragments.telleno.LejantDialogVM
import com.cydavex.mobiett.ui.fragments.telleno.SelectFromMapFragmentVM
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoDetailFragmentVM
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoFragmentVM
import com.cydavex.mobiett.ui.fragments.telleno.TelleNoSearchFragmentVM
import com.cydavex.mobiett.ui.fragments.webview.WebViewVM
import javax.inject.Provider
import usecase.CreateDynamicBusStopEvaluateUIUseCase
import usecase.CreateTravelReviewUIUseCase
import usecase.FeedBackUIUseCase
import usecase.UploadFileUseCase

/**
 * Providers of the route planner, points, feedback, evaluation, QR and web page view models by
 * class name, built as ViewModelFactoriesImpl's SwitchingProvider builds them (see StartViewModels).
 */
class TripViewModels(singletonComponent: AppComponent) : ScreenViewModels(singletonComponent) {

    val map: Map<String, Provider<*>> = mapOf(
        LejantDialogVM::class.java.name to Provider { LejantDialogVM(api).injected() },
        TelleNoFragmentVM::class.java.name to Provider { TelleNoFragmentVM(api).injected() },
        TelleNoSearchFragmentVM::class.java.name to Provider { TelleNoSearchFragmentVM(api).injected() },
        SelectFromMapFragmentVM::class.java.name to Provider { SelectFromMapFragmentVM(api).injected() },
        TelleNoDetailFragmentVM::class.java.name to Provider { TelleNoDetailFragmentVM(api).injected() },
        FeedBackVM::class.java.name to Provider {
            FeedBackVM(UserInfoUseCase(UserInfoRepository(api)), SendFeedBackUseCase(FeedBackRepository(api)), FeedBackRepository(api)).injected()
        },
        EvalutionVM::class.java.name to Provider {
            EvalutionVM(SendFeedBackUseCase(FeedBackRepository(api)), UploadFileUseCase(FeedBackRepository(api)),
                CreateTravelReviewUIUseCase(FeedBackRepository(api)), CreateDynamicBusStopEvaluateUIUseCase(FeedBackRepository(api)),
                FeedBackUIUseCase(FeedBackRepository(api))).injected()
        },
        BuslinesAndBusStopSearchEvaluationVM::class.java.name to Provider { BuslinesAndBusStopSearchEvaluationVM(api).injected() },
        ScanQrCodeVM::class.java.name to Provider { ScanQrCodeVM(api).injected() },
        WebViewVM::class.java.name to Provider {
            WebViewVM(singletonComponent.provideLocalRepository.get(), api).injected()
        },
    )
}
