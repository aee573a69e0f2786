/*
 * LoadingDialog here is the same type as dialogs.LoadingDialog.
 */
package loading

typealias LoadingDialog = dialogs.LoadingDialog
