/*
 * Clears isValidating after every validation attempt and ignores the error.
 */
package app.pairing.codevalidation

class OnValidationCompleted(private val vm: PairingCodeValidationViewModel) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        vm.isValidating.postValue(false)
    }
}
