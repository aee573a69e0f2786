package notifications

import actions.SetCallRetentionButtonVisible
import android.app.Application
import androidx.lifecycle.ViewModel
import auth.AuthStateSource
import messages.MessageRepository
import permissions.PermissionManager
import permissions.RequestPermission
import pickuplocation.PickupLocationRepository
import prefholder.PreferenceHolder
import pushconvert.PushNotificationConverter
import pushdata.PushNotificationDataStore

/**
 * Built by app.di.DependencyModule with what it holds.
 */
class NotificationViewModel(
    private val app: Application,
    private val messageRepository: MessageRepository,
    private val permissionManager: PermissionManager,
    private val requestPermission: RequestPermission,
    private val preferenceHolder: PreferenceHolder,
    private val pushNotificationDataStore: PushNotificationDataStore,
    private val pushNotificationConverter: PushNotificationConverter,
    private val authSource: AuthStateSource,
    private val configurationRepository: PickupLocationRepository,
    private val setCallRetentionButtonVisible: SetCallRetentionButtonVisible,
) : ViewModel()
