package app.tip

import an.NetworkMonitor
import android.app.Application
import androidx.lifecycle.ViewModel
import dm.Dispatcher
import dm.ErrorMapper
import dm.PaymentMethodSource
import fh.TaskRunner
import fo.TimeProvider
import gi.AppSettings
import im.AlertProvider
import jk.Clock
import ll.LocationFormatter
import oh.ProfileStore
import oh.SettingsStore
import qg.CrashReporter
import rg.LoggingSink
import uf.PreferencesStore
import we.PickupLocationRepository
import yn.TipConfirmation
import yn.TipDismissal
import yn.TipNavigation
import yn.TipSelection

/**
 * Built by app.di.FeatureProviders; no screen of this code shows it yet.
 */
class TipViewModel(
    private val application: Application,
    private val settingsStore: SettingsStore,
    private val profileStore: ProfileStore,
    private val loggingSink: LoggingSink,
    private val crashReporter: CrashReporter,
    private val tipSelection: TipSelection,
    private val tipNavigation: TipNavigation,
    private val tipDismissal: TipDismissal,
    private val dispatcher: Dispatcher,
    private val errorMapper: ErrorMapper,
    private val paymentMethodSource: PaymentMethodSource,
    private val tipConfirmation: TipConfirmation,
    private val clock: Clock,
    private val networkMonitor: NetworkMonitor,
    private val locationFormatter: LocationFormatter,
    private val alertProvider: AlertProvider,
    private val timeProvider: TimeProvider,
    private val appSettings: AppSettings,
    private val preferencesRepository: PreferencesStore,
    private val taskRunner: TaskRunner,
    private val configurationRepository: PickupLocationRepository,
) : ViewModel()
