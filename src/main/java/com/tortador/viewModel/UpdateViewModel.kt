/*
 * Asks the repository for update info at a given URL and exposes the outcome as LiveData: a newer
 * release lands in updateInfo, while a failed request lands in error as text.
 */
package com.tortador.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tortador.model.UpdateInfo
import com.tortador.retrofitManager.UpdateRepository
import kotlinx.coroutines.launch

class UpdateViewModel(
    private val repository: UpdateRepository
) : ViewModel() {

    private val _updateInfo = MutableLiveData<UpdateInfo?>()
    val updateInfo: LiveData<UpdateInfo?> = _updateInfo

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    fun checkForUpdate(url: String, currentVersionCode: Int) {
        viewModelScope.launch {
            repository.getUpdateInfo(url)
                .onSuccess { info ->
                    if (info.versionCode > currentVersionCode) {
                        _updateInfo.value = info
                    } else {
                        _updateInfo.value = null // Already up-to-date
                    }
                }
                .onFailure { e ->
                    _error.value = e.message ?: "Failed to check for updates"
                }
        }
    }
}
