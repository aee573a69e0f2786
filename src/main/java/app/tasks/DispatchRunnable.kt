/*
 * Runs one deferred action per call: the kind given at construction picks one branch of run, and
 * that branch casts target to the type it needs. A target of the wrong type for its kind fails
 * with a ClassCastException when run is called, not at construction. Two branches sit in private
 * helpers and the rest are inline. The instance keeps no state beyond its two constructor values,
 * so running it again repeats the same branch.
 */
package app.tasks

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.widget.q_2
import androidx.appcompat.widget.s1_2
import androidx.room.j_2
import b6.e0_2
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.zoomtaxis.passengerapp.R
import io.sentry.a2_2
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import n3.m_2
import navigation.BackNavigationHandler
import payments.ManagePaymentMethodsFragment
import pb.w_2
import profile.UserProfileFragment
import s3.o_2
import z8.n_2

/** Runs one of several deferred actions on [target], selected by [kind]. */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * All three steps run under the lock on closer.m: flag g is cleared, i.d() is called, then h
     * is closed if set. To any other block synchronized on the same object they happen as one
     * step.
     */
    private fun closeIdleResource() {
        val closer = target as j_2
        synchronized(closer.m) {
            closer.g = false
            closer.i.d()
            val resource = closer.h
            resource?.close()
        }
    }

    /**
     * Y marks whether work has started, moving from 0 to 1, so only the first call does anything
     * beyond logging. Every later call logs "Already started work" and returns.
     */
    private fun startConstrainedWork() {
        val handler = target as androidx.work.impl.background.systemalarm.c_2
        if (handler.Y == 0) {
            handler.Y = 1
            r5.h_2.d().a(androidx.work.impl.background.systemalarm.c_2.G1, "onAllConstraintsMet for " + handler.q)
            // If handler.x.x.j(F1, null) returns true, a timer is armed for this work id;
            // otherwise handler.c() runs instead.
            if (handler.x.x.j(handler.F1, null)) {
                val timer = handler.x.q
                val workId = handler.q
                // Under timer.d, timer.a(workId) runs first. A new runnable is then stored in maps
                // b and c under workId and posted with a 600000 ms (ten-minute) delay, so the maps
                // and the posted runnable are registered together.
                synchronized(timer.d) {
                    r5.h_2.d().a(e0_2.e, "Starting timer for " + workId)
                    timer.a(workId)
                    val timerRunnable = e0_2.b_2(timer, workId)
                    timer.b.put(workId, timerRunnable)
                    timer.c.put(workId, handler)
                    timer.a.a.postDelayed(timerRunnable, 600000L)
                }
            } else {
                handler.c()
            }
        } else {
            r5.h_2.d().a(androidx.work.impl.background.systemalarm.c_2.G1, "Already started work for " + handler.q)
        }
    }

    override fun run() {
        when (kind) {
            0 -> (target as bv.a_2).invoke()
            1 -> {
                val loader = target as androidx.emoji2.text.g_2.b_2
                // If callback h is already null under lock d, nothing is loaded and loader.b() is
                // not called.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.d()
                    val resultCode = fontInfo.e
                    if(resultCode == 2) {
                        synchronized(loader.d) {

                        }
                    }
                    // Only result code 0 builds metadata. Any other code, 2 included, is thrown
                    // here so that it takes the same failure path as other errors.
                    if(resultCode == 0) {
                        val metadataRepo: androidx.emoji2.text.h_2
                        try {
                            // The trace sections nest: buildTypeface opens first and
                            // MetadataRepo.create opens inside it. Each finally closes one, so
                            // they end in reverse order even when an exception escapes.
                            val traceState = o_2.a
                            o_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                            val context = loader.a
                            val typeface = n3.e_2.a.b(context, arrayOf(fontInfo), 0)
                            val byteBuffer = m_2.e(loader.a, fontInfo.a)
                            // A null buffer or typeface counts as failure and reaches callback.a
                            // through the outer catch.
                            if(byteBuffer == null || typeface == null) {
                                throw RuntimeException("Unable to open file.")
                            }
                            try {
                                o_2.a_2.a("EmojiCompat.MetadataRepo.create")
                                metadataRepo = androidx.emoji2.text.h_2(typeface, k4.g_2.a(byteBuffer))
                            } finally {
                                o_2.a_2.b()
                            }
                        } finally {
                            o_2.a_2.b()
                        }
                        // h is read again under lock d instead of reusing the earlier check; if it
                        // is null now, the metadata is dropped and loader.b() still runs.
                        synchronized(loader.d) {
                            val callback = loader.h
                            callback?.b(metadataRepo)
                        }
                        loader.b()
                    } else {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                } catch (e1: Throwable) {
                    synchronized(loader.d) {
                        val callback = loader.h
                        if (callback != null) {
                            callback.a(e1)
                        }
                    }
                    loader.b()
                }
            }
            2 -> {
                val context = target as Context
                // Core size 0, maximum 1 and an unbounded queue: the task runs on a single new
                // worker thread, which may end as soon as it is idle because keep-alive is zero.
                val executor = ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                executor.execute(s1_2(context, 4))
            }
            3 -> closeIdleResource()
            4 -> {
                ab.q_2.l(target)
                // The captured outer instance is null here, so this action always fails.
                throw NullPointerException()
            }
            5 -> startConstrainedWork()
            6 -> (target as c7.d_2).l()
            7 -> {
                val owner = target as n_2
                val task = com.stripe.android.payments.bankaccount.a_2(owner, 2)
                owner.d.h(task)
            }
            8 -> {
                // Setup runs only while proxy_notification_initialized is false in the
                // com.google.firebase.messaging preferences. The application context is used when
                // present, falling back to context.
                val context = (target as FirebaseMessaging).d
                val applicationContext = context.applicationContext
                val sharedPreferences = (applicationContext
                    ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
                if (!sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
                    // Delegation defaults to true. Only an explicit boolean in the manifest
                    // metadata changes it, and a NameNotFoundException keeps the default.
                    var delegationEnabled = true
                    try {
                        val appContext = context.applicationContext
                        val packageManager = appContext.packageManager
                        if (packageManager != null) {
                            val applicationInfo =
                                packageManager.getApplicationInfo(appContext.packageName, 128)
                            if (applicationInfo != null) {
                                val metaData = applicationInfo.metaData
                                if (metaData != null && metaData.containsKey(
                                        "firebase_messaging_notification_delegation_enabled"
                                    )
                                ) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                }
                            }
                        }
                    } catch (ignored: PackageManager.NameNotFoundException) {
                    }
                    // Below Android Q no work is done. From Q on, w_2 runs on the calling thread
                    // with the delegation flag and a completion source.
                    if (!PlatformVersion.isAtLeastQ()) {
                        Tasks.forResult<Void?>(null)
                    } else {
                        val taskCompletionSource = TaskCompletionSource<Void>()
                        w_2(
                            context,
                            delegationEnabled,
                            taskCompletionSource
                        ).run()
                        taskCompletionSource.task
                    }
                }
            }
            9 -> {
                val fragment = target as ManagePaymentMethodsFragment
                // When navControllerOrNull returns null the call to q is skipped, so the fragment
                // is left as it is.
                val navController = fragment.navControllerOrNull()
                navController?.q(R.id.nav_graph_manage_payment_methods_payment_methods, false)
            }
            10 -> {
                val fragment = target as UserProfileFragment
                val navController = fragment.navControllerOrNull()
                navController?.q(R.id.nav_graph_profile_user_profile, false)
            }
            // If j() returns null, no back press is sent.
            11 -> (target as BackNavigationHandler).host.j()?.onBackPressed()
            12 -> {
                val directory = target as File
                val files = directory.listFiles()
                // listFiles returns null when the path is not a directory or cannot be read, and
                // the loop is then skipped.
                if (files != null) {
                    val length2 = files.size
                    var index = 0
                    // Delete files last modified more than five minutes before a2_2.e.
                    while (index < length2) {
                        val file2 = files[index]
                        val lastModified = file2.lastModified()
                        val millis = a2_2.e
                        val millis2 = TimeUnit.MINUTES.toMillis(5)
                        // Example: with a2_2.e = 1,000,000 ms the cutoff is 1,000,000 − 300,000 =
                        // 700,000. A file modified at 650,000 is passed to q_2.R, and one at
                        // 750,000 is kept. a2_2.e is read again on every pass.
                        if(lastModified < millis - millis2) {
                            q_2.R(file2)
                        }
                        index++
                    }
                }
            }
            else -> (target as io.sentry.android.core.b_2).a.a.e()
        }
    }
}
