/*
 * Wraps one payload with an integer kind tag and implements several callback interfaces, each of
 * which casts the payload to the type it needs and delegates to it. The secondary constructors set
 * the tag from the payload's type. Only createFlow and toString branch on the tag, and every other
 * method casts unconditionally, so a caller must invoke only the methods that match what was
 * wrapped or the cast fails.
 */
package app.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import api.Dispatcher
import app.repository.JobSink
import app.repository.UserInfoRepository
import app.sync.CollectionSource
import app.sync.PagingController
import app.sync.SyncTask
import app.sync.SyncTasks
import client.RemoteClient
import client.RemoteProxy
import com.cydavex.mobiett.models.networkModels.response.isparkPoints.IsparkPointsResponseItem
import di.ContextBinding
import di.ContextModule
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import map.errors.RuntimeRemoteException
import map.internal.IUiSettingsDelegate
import map.state.ParcelableState
import measurement.AnalyticsSink
import measurement.MeasurementImpl
import measurement.MeasurementService
import measurement.ServiceHolder
import media.BitmapConsumer
import media.InAppUpdateManager
import pool.TimedPool
import provider.ContextHolder
import remote.RemoteCall
import scheduler.Scheduler

class TaggedWrapper(
	var kind: Int,
	val payload: Any?,
) : BitmapConsumer,
    RemoteCall,
    AnalyticsSink,
    CollectionSource,
    ContextHolder {

    /**
     * The secondary constructors fix the tag by payload type: 10 for IsparkPointsResponseItem, 11
     * for JobSink, 12 for UserInfoRepository, 13 for String and 14 for TimedPool.
     */
    constructor(repository: JobSink) : this(11, repository)

    constructor(repository: UserInfoRepository) : this(12, repository)

    constructor(pool: TimedPool) : this(14, pool)

    constructor(isparkData: IsparkPointsResponseItem) : this(10, isparkData)

    constructor(text: String) : this(13, text)

    constructor(timeUnit: TimeUnit) : this(14, TimedPool(Scheduler.DEFAULT, timeUnit))

    /**
     * Kind 14 gets a pool on Scheduler.DEFAULT timed in minutes, and any other kind gets an empty
     * mutable list, which collectList can copy.
     */
    constructor(kind: Int) : this(kind, if (kind == 14) TimedPool(Scheduler.DEFAULT, TimeUnit.MINUTES) else mutableListOf<Any>())

    override fun logEvent(str: String?, bundle: Bundle?) {
        val measurement = payload as MeasurementImpl
        // TextUtils.isEmpty is true for null or empty text, so only a missing name logs an _err
        // event stamped with the current time, and any non-empty name throws.
        if (TextUtils.isEmpty(str)) {
            return measurement.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
        }
        throw IllegalStateException("Unexpected call on client side")
    }

    fun createFlow(str: String): Flow<Any> {
        // Kind 11 builds the delete-favorite flow, and every other kind, not only 12, is cast to
        // UserInfoRepository. The flow is cold, so the repository call runs again on each
        // collection, with that collector as the receiver.
        return when(kind) {
            11 -> {
                val repository = payload as JobSink
                flow {
                    with(repository) {
                        DeleteFavoriteFlow(this@flow, str)
                    }
                }
            }
            else -> {
                val repository = payload as UserInfoRepository
                flow {
                    with(repository) {
                        GetUserFlow(this@flow, str)
                    }
                }
            }
        }
    }

    override fun onBitmap(bitmap: Bitmap?) {
        // Letterboxes the bitmap into a 16:9 frame of the same width.
        val createBitmap: Bitmap? = if (bitmap == null) null else {
            val width = bitmap.width
            val height = bitmap.height
            // The new height is the width scaled to 16:9 and rounded. For a 1920x1200 bitmap, i is
            // 1080 and top is -60, so the image is drawn at full size from y -60 to 1140 and 60
            // rows are clipped at the top and bottom. For 1920x800, top is 140 and empty bands
            // remain. A null input reaches setImage as null.
            val i = (((width.toFloat() * 9.0f) / 16.0f) + 0.5f).toInt()
            val top = ((i - height) / 2).toFloat()
            val rectF = RectF(0.0f, top, width.toFloat(), height + top)
            val createBitmap =
                Bitmap.createBitmap(width, i, bitmap.config ?: Bitmap.Config.ARGB_8888)
            Canvas(createBitmap).drawBitmap(bitmap, null as Rect?, rectF, null)
            createBitmap
        }
        (payload as InAppUpdateManager).setImage(0, createBitmap)
    }

    fun sendAnalyticsEvent(analyticsEventType: Int, name: String, parameters: List<Any?>, isGa: Boolean, isFirebase: Boolean) {
        // Subtracting one maps type 1 to levelOne, 2 to a levelTwo sink, 4 to levelFour and 5 to a
        // levelFive sink, while 3 and every other value fall to defaultLevel. For types 2 and 5,
        // isGa takes precedence over isFirebase, and with neither flag set the plain level is
        // used.
        val eventSink = when (analyticsEventType - 1) {
            0 -> with((payload as ServiceHolder).service) {
                val measurement = eventLog
                MeasurementService.checkInitialized(measurement)
                measurement.levelOne
            }
            1 -> if (isGa) {
                with((payload as ServiceHolder).service) {
                    val measurement = eventLog
                    MeasurementService.checkInitialized(measurement)
                    measurement.levelTwoGa
                }
            } else {
                if (!isFirebase) {
                    with((payload as ServiceHolder).service) {
                        val measurement = eventLog
                        MeasurementService.checkInitialized(measurement)
                        measurement.levelTwo
                    }
                } else {
                    with((payload as ServiceHolder).service) {
                        val measurement = eventLog
                        MeasurementService.checkInitialized(measurement)
                        measurement.levelTwoFirebase
                    }
                }
            }
            3 -> with((payload as ServiceHolder).service) {
                val measurement = eventLog
                MeasurementService.checkInitialized(measurement)
                measurement.levelFour
            }
            4 -> if (isGa) {
                with((payload as ServiceHolder).service) {
                    val measurement = eventLog
                    MeasurementService.checkInitialized(measurement)
                    measurement.levelFiveGa
                }
            } else {
                if (!isFirebase) {
                    with((payload as ServiceHolder).service) {
                        val measurement = eventLog
                        MeasurementService.checkInitialized(measurement)
                        measurement.levelFive
                    }
                } else {
                    with((payload as ServiceHolder).service) {
                        val measurement = eventLog
                        MeasurementService.checkInitialized(measurement)
                        measurement.levelFiveFirebase
                    }
                }
            }
            else -> with((payload as ServiceHolder).service) {
                val measurement = eventLog
                MeasurementService.checkInitialized(measurement)
                measurement.defaultLevel
            }
        }
        // Up to three parameters are passed positionally, and zero or more than three log the name
        // alone, dropping every parameter.
        when (parameters.size) {
            1 -> eventSink.log(name, parameters[0])
            2 -> eventSink.log(name, parameters[0], parameters[1])
            3 -> eventSink.log(name, parameters[0], parameters[1], parameters[2])
            else -> eventSink.log(name)
        }
    }

    override fun sendParcel(envelope: Dispatcher.Envelope?, obj: Any?) {
        val parcelableState = payload as ParcelableState?
        val client = envelope as RemoteClient
        val controller = obj as PagingController<Any?>

        val proxy = client.getService() as RemoteProxy
        val obtain = Parcel.obtain()
        // The parcel holds the interface token, then a presence flag of 0 or 1, then the state
        // itself only when it is present.
        obtain.writeInterfaceToken(proxy.descriptor)
        if (parcelableState == null) {
            obtain.writeInt(0)
        } else {
            obtain.writeInt(1)
            parcelableState.writeToParcel(obtain, 0)
        }
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed, and finally recycles
            // the request parcel even if transact throws.
            proxy.binder.transact(1, obtain, null, 1)
        } finally {
            obtain.recycle()
        }
        // This line is reached only after transact returns, so an exception from transact leaves
        // the controller without a result.
        controller.setResult(null)
    }

    override fun toString(): String = when (kind) {
        13 -> payload as String
        else -> super.toString()
    }

    override fun createContextHolder(): Any {
        // A null context from the module's source is rejected here and never reaches
        // ContextBinding.
        val context = (payload as ContextModule).source.value as Context?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return ContextBinding(context)
    }

    override fun collectList(task: SyncTask<*>): Any? {
        val arrayList = ArrayList<Any?>()
        // Copying into a new list means later changes to the payload collection do not alter the
        // returned result.
        arrayList.addAll(payload as Collection<Any?>)
        return SyncTasks.fromResult(arrayList)
    }

    fun callRemote() {
        try {
            (payload as IUiSettingsDelegate).setAllGesturesEnabled()
        } catch (e: RemoteException) {
            // The checked RemoteException is rewrapped in RuntimeRemoteException so callers need
            // not declare it.
            throw RuntimeRemoteException(e)
        }
    }
}
