/*
 * Declares paged song loading, an optional fallback load when results are empty, and edit-mode
 * cancellation; results arrive through SongsFragmentDataSourceCallback.
 */
package com.example.module_music.listener

interface SongsFragmentDataSource {

    fun onNeedLoadData(
        page: Int, size: Int, callback: SongsFragmentDataSourceCallback,
        isRecitation: Boolean
    )

    fun showDefaultDataForEmpty(): Boolean

    fun onLoadDataForEmpty(callback: SongsFragmentDataSourceCallback)

    fun onCancelEditMode()
}
