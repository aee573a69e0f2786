package profile.communicationlanguage

/**
 * One offered communication language, identified by its language tag.
 */
data class CommunicationLanguageItemModel(val tag: String)
