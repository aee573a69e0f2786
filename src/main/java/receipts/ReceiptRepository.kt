/*
 * Gives dl.ReceiptRepository the name ReceiptRepository inside the receipts package.
 */
package receipts

typealias ReceiptRepository = dl.ReceiptRepository
