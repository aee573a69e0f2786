/*
 * Lets questions code name questionsui.QuestionsViewModel as QuestionsFlowViewModel; same type.
 */
package questions

typealias QuestionsFlowViewModel = questionsui.QuestionsViewModel
