/*
 * Runs once at process start: after super.onCreate, the injected fields are ready, so it registers
 * contextProvider for activity lifecycle callbacks and queues four initializers on a main-thread
 * coroutine. It then creates a second, named FirebaseApp from string resources. Because
 * Dispatchers.Main posts the launch body, that Firebase setup runs before the initializers do.
 */
package com.belronex.passengerapp

import app.di2.PassengerAppHiltBase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.zoomtaxis.passengerapp.R
import dagger.hilt.android.HiltAndroidApp
import initialization.InitializeFirebaseClientConfigUseCase
import initialization.InitializeUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import notifications.InitializeNotificationsUseCase
import provider.ContextProvider

@HiltAndroidApp
class PassengerAppApplication : PassengerAppHiltBase() {

    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var initializeCrashReportingUseCase: InitializeUseCase
    @Inject
    lateinit var initializeMapUseCase: InitializeUseCase
    @Inject
    lateinit var initializeFirebaseClientConfigUseCase: InitializeFirebaseClientConfigUseCase
    @Inject
    lateinit var contextProvider: ContextProvider
    @Inject
    lateinit var initializeNotificationsUseCase: InitializeNotificationsUseCase
    @Inject
    lateinit var initializeDatadogUseCase: InitializeUseCase

    override fun onCreate() {
        super.onCreate()
        // SupervisorJob keeps one failed child from cancelling the scope. All four initializers
        // share one launch, so if one throws, the ones after it do not run.
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // Only activities created after this call reach contextProvider.
        registerActivityLifecycleCallbacks(contextProvider)

        coroutineScope.launch {
            initializeCrashReportingUseCase.execute()
            initializeDatadogUseCase.execute()
            initializeNotificationsUseCase.execute()
            initializeMapUseCase.execute()
        }

        // Separate Firebase instance for the client project, with data collection turned off
        val application = initializeFirebaseClientConfigUseCase.application
        val options = FirebaseOptions.Builder()
            .setProjectId(application.getString(R.string.firebase_client_project_id))
            .setApiKey(application.getString(R.string.firebase_client_api_key))
            .setApplicationId(application.getString(R.string.firebase_client_application_id))
            .setDatabaseUrl(application.getString(R.string.firebase_client_database_url))
            .setStorageBucket(application.getString(R.string.firebase_client_storage_bucket))
            .build()
        // The explicit name keeps the default FirebaseApp intact. Reusing a name already taken
        // makes initializeApp throw.
        FirebaseApp.initializeApp(application, options, "FIREBASE_CLIENT_INSTANCE_NAME")
            .setDataCollectionDefaultEnabled(false)
    }
}
