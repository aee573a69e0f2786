package app.presentation.tips

import result.FetchResult
import tipmodel.TipValue
import tipsettings.TipMenuData

/**
 * Where the tip menu reads and stores the passenger's tip setting.
 */
interface TipRepository {
    suspend fun fetch(): FetchResult<TipMenuData>

    suspend fun save(value: TipValue): FetchResult<TipMenuData>
}
