/*
 * Shows the list of payment methods in a themed screen scaffold and asks for confirmation before
 * one is deleted. PaymentMethodsScreen turns the view model's LiveData into Compose state and
 * builds the header, whose action button flips a local editing flag. PaymentMethodsScaffold hands
 * the observed flags to ScreenScaffold, and the list plus that editing flag to
 * PaymentMethodsContent. PaymentMethodsContent keeps one dialog state for all rows, and
 * PaymentMethodDialog renders whatever buttons that state holds; an item's onDelete runs only
 * after its confirm button is pressed.
 */
package app.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.DialogButton
import app.components.DialogOverlay
import app.components.PrimaryButton
import app.components.ScreenScaffold
import app.components.SecondaryButton
import app.extensions.getString
import app.state.ButtonState
import app.toolbar.SearchHeaderState
import theme.AppTheme
import app.theme.Dimens
import app.toolbar.ActionButton
import app.toolbar.NavigationIcon
import com.zoomtaxis.passengerapp.R

/**
 * Entry composable that wires the view model to the scaffold and owns the edit/save toggle shown
 * in the header.
 */
@Composable
fun PaymentMethodsScreen(paymentMethodListViewModel: PaymentMethodListViewModel) {
    // Each observeAsState call yields its default (false, or an empty list) until the LiveData
    // emits, so the first frame shows an empty list with all flags off.
    val showIcons by paymentMethodListViewModel.isPrimary.observeAsState(false)
    val editMode by paymentMethodListViewModel.isEnabled.observeAsState(false)
    val searchMode by paymentMethodListViewModel.isLoading.observeAsState(false)
    val paymentMethods by paymentMethodListViewModel.paymentMethods.observeAsState(emptyList())
    // The editing flag lives only in this composable, not in the view model; remember keeps it
    // across recompositions, but it starts again at false when the screen re-enters composition.
    var isEditing by remember { mutableStateOf(false) }

    // The header is rebuilt on each recomposition, so its label tracks isEditing: false shows the
    // edit string, and one tap sets it true and shows the save string.
    val scaffoldConfig =
        SearchHeaderState(
            title = stringResource(R.string.payment_methods_screen_title),
            navigationIcon =
                NavigationIcon(
                    iconRes = R.drawable.ic_arrow_left,
                    onClick = paymentMethodListViewModel::requestDismiss,
                ),
            actionButton =
                ActionButton(
                    text = if (isEditing) {
                        paymentMethodListViewModel.getString(R.string.generic_save)
                    } else {
                        paymentMethodListViewModel.getString(R.string.edit)
                    },
                    enabled = true,
                    onClick = {
                        isEditing = !isEditing
                    },
                ),
        )

    AppTheme {
        // Names change at this boundary: isEditing goes in as showIcons, the local named showIcons
        // (observed from isPrimary) goes in as isPrimary, and the other two observed values keep
        // their names.
        PaymentMethodsScaffold(
            showIcons = isEditing,
            isPrimary = showIcons,
            editMode = editMode,
            searchMode = searchMode,
            scaffoldConfig = scaffoldConfig,
            paymentMethods = paymentMethods,
        )
    }
}

/**
 * Renders the rows and a single confirmation overlay that a row's delete click fills in and opens.
 */
@Composable
fun PaymentMethodsContent(paymentMethods: List<PaymentMethod>, showDivider: Boolean) {
    // Labels are resolved here in composable scope because the onDeleteClick lambda below runs
    // outside composition, where stringResource cannot be called.
    val deleteText = stringResource(R.string.generic_confirm)
    val cancelText = stringResource(R.string.dialog_button_cancel)

    // These three states are shared by every row, so only one confirmation can be pending; a
    // second delete click overwrites the name and buttons from the first.
    val deletedPaymentMethodName = remember { mutableStateOf("") }
    val showAlertDialog = remember { mutableStateOf(false) }
    val alertDialogData = remember { mutableStateOf(emptyList<DialogButton>()) }

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.align(Alignment.TopCenter),
        ) {
            // Each row's handler captures that row's paymentMethod for its confirm button, and it
            // sets the name and buttons before setting showAlertDialog to true, so the overlay
            // opens with the data for the row that was tapped.
            items(paymentMethods) { paymentMethod ->
                PaymentMethodListItem(
                    paymentMethodData = paymentMethod,
                    showDivider = showDivider,
                    onDeleteClick = {
                        deletedPaymentMethodName.value = paymentMethod.name
                        alertDialogData.value =
                            listOf(
                                DialogButton(
                                    text = deleteText,
                                    isPrimary = true,
                                    onClick = {
                                        showAlertDialog.value = false
                                        paymentMethod.onDelete()
                                    },
                                ),
                                DialogButton(
                                    text = cancelText,
                                    isPrimary = false,
                                    onClick = {
                                        showAlertDialog.value = false
                                    },
                                ),
                            )
                        showAlertDialog.value = true
                    },
                )
            }
        }
        // Visibility follows showAlertDialog; both buttons set it back to false, and the confirm
        // button does so before calling onDelete.
        DialogOverlay(
            modifier = Modifier.fillMaxSize(),
            visible = showAlertDialog.value,
        ) {
            val title = stringResource(R.string.payment_methods_screen_title)
            val paymentMethodName = deletedPaymentMethodName.value
            val text = stringResource(R.string.payment_method_delete_text, paymentMethodName)
            // The deleted payment method's name is shown in bold inside the message
            val nameStart = text.indexOf(paymentMethodName)
            // indexOf returns the first match, so if the name text also occurs earlier in the
            // message, that earlier copy is bolded; for example, a name found at index 7 with
            // length 4 bolds characters 7 to 10, since the end index 11 is exclusive.
            PaymentMethodDialog(
                title = title,
                text =
                    AnnotatedString(
                        text,
                        listOf(
                            AnnotatedString.Range(
                                SpanStyle(fontWeight = FontWeight.Bold),
                                nameStart,
                                nameStart + paymentMethodName.length,
                            ),
                        ),
                    ),
                buttons = alertDialogData.value,
            )
        }
    }
}

/**
 * Lays out a dialog body from top to bottom: the title, a light-grey divider, the styled message,
 * a fixed gap, then one full-width button per entry in buttons, in list order.
 */
@Composable
fun PaymentMethodDialog(title: String, text: AnnotatedString, buttons: List<DialogButton>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.dialogPadding),
    ) {
        Text(
            text = title,
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.title,
        )
        // Padding comes before height and background in the chain, so the grey fill covers only
        // the 1dp line while dialogPadding above and below stays transparent.
        Spacer(
            modifier = Modifier
                .padding(vertical = Dimens.dialogPadding)
                .height(1.dp)
                .fillMaxWidth()
                .background(Color.LightGray),
        )
        Text(
            text = text,
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(Dimens.dialogContentSpacing))
        Column(modifier = Modifier.fillMaxWidth()) {
            for (button in buttons) {
                // isPrimary only chooses the button style; both branches call the same nullable
                // onClick through ?., so a button without a handler is still drawn but does
                // nothing when tapped.
                if (button.isPrimary) {
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Dimens.dialogButtonPadding),
                        state = ButtonState(
                            text = button.text,
                            onClick = {
                                button.onClick?.invoke()
                            },
                        ),
                    )
                } else {
                    SecondaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Dimens.dialogButtonPadding),
                        state = ButtonState(
                            text = button.text,
                            onClick = {
                                button.onClick?.invoke()
                            },
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Passes the three flags and the header state to ScreenScaffold with screenPadding, and forwards
 * showIcons to the content as its showDivider argument; showIcons defaults to false when a caller
 * omits it.
 */
@Composable
fun PaymentMethodsScaffold(
    showIcons: Boolean = false,
    isPrimary: Boolean,
    editMode: Boolean,
    searchMode: Boolean,
    scaffoldConfig: SearchHeaderState,
    paymentMethods: List<PaymentMethod>,
) {
    ScreenScaffold(
        isPrimary = isPrimary,
        editMode = editMode,
        searchMode = searchMode,
        headerState = scaffoldConfig,
        contentPadding = Dimens.screenPadding,
    ) {
        PaymentMethodsContent(paymentMethods, showIcons)
    }
}
