/*
 * Pairs a category code with a payload and serves two roles: a factory that hands an object to a
 * container, and a listener for a finished task. In category 0, the payload is used directly, as
 * the created object or as an Intent to dispatch. Any other category builds a NetworkClient from
 * container lookups, or copies a task's string result into the form's phoneNumber.
 */
package app.services

import android.content.Context
import android.content.Intent
import com.cydavex.mobiett.ui.fragments.profile.ProfileSMSCodeFormFragmentVM
import config.ConfigProvider
import events.EventListener
import intents.IntentDispatcher
import network.NetworkClient
import network.NetworkOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import sync.OnCompleteListener
import sync.Task
import java.util.concurrent.Executor

class ServiceRegistration(
    val category: Int,
    val payload: Any
) : ServiceFactory, OnCompleteListener
{
    override fun create(container: BaseViewModel): Any =
        when(category)
        {
            0 -> payload
            else -> {
                // Each method casts payload to the type its own branch needs, so a payload of any
                // other type throws ClassCastException.
                val component = payload as ProfileFormComponent

                NetworkClient(
                    container.get(Context::class.java),
                    container.get(ConfigProvider::class.java).get(),
                    container.getProvider(ProfileFormComponent.required(NetworkOptions::class.java)),
                    container.setOf(EventListener::class.java),
                    container.get(component) as Executor
                )
            }
        }

    override fun onComplete(task: Task<*>)
    {
        when(category)
        {
            0 -> IntentDispatcher.dispatch(payload as Intent)
            else -> {
                val formFragment = payload as ProfileSMSCodeFormFragmentVM

                // On failure, an exception is recorded when one is present and phoneNumber stays
                // unchanged; a failed task with no exception is ignored.
                if(!task.isSuccessful)
                {
                    val throwable = task.exception

                    if(throwable != null)
                    {
                        FirebaseCrashlytics.get()
                            .record(throwable)
                    }

                    return
                }

                formFragment.phoneNumber = task.result as String
            }
        }
    }
}
