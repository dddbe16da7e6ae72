/*
 * Renders the string passed to generateQrBitmap as a QR bitmap off the main thread and publishes
 * it through a read-only LiveData getter. The bitmap's size is 122 dp converted to pixels for the
 * given Context.
 */
package com.telvono.travel.viewmodel.dialog.plan

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.DensityUtils
import unnamed.QrCodeUtils
import unnamed.QrcodeRepository
import unnamed.ViewModelDependencies

class QrcodeScanViewModel(
    private val qrcodeRepository: QrcodeRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(qrcodeRepository, dependencies) {

    private val qrBitmap = MutableLiveData<Bitmap>()

    fun getQrBitmapLiveData(): LiveData<Bitmap> = qrBitmap

    /**
     * The Context named id is used only for the dp-to-pixel conversion. The coroutine runs in
     * viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun generateQrBitmap(op: String, id: Context) {
        viewModelScope.launch(dispatchers.io) {
            qrBitmap.postValue(QrCodeUtils.createQrBitmap(op, DensityUtils.dpToPx(id, 122f)))
        }
    }
}
