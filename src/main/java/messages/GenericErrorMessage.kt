package messages

import model.ErrorContent

/**
 * An error the screen explains no further than "something went wrong".
 */
class GenericErrorMessage : ErrorContent
