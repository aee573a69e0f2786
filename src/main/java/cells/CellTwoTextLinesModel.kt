package cells

/** A cell's two lines: the title and the line under it. */
data class CellTwoTextLinesModel(
    val title: String?,
    val line1: String? = null,
)
