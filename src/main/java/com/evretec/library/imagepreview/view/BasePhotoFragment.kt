/*
 * Shows one preview page: the picture of the IThumbViewInfo given to newInstance, loaded into the
 * layout's photo view, with an optional loading view and tap-to-close. newInstance packs the info
 * and both flags into the fragment's arguments. onViewCreated reads them back, looks up the views
 * and starts loadImage.
 */
package com.evretec.library.imagepreview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import coil.load
import com.evretec.library.imagepreview.GPreviewActivity
import com.evretec.library.imagepreview.`R$id`
import com.evretec.library.imagepreview.`R$layout`
import com.evretec.library.imagepreview.enitity.IThumbViewInfo
import unnamed.ImageCallback

/**
 * One page of the preview: shows the picture of its IThumbViewInfo; with singleFling a tap on it
 * closes the preview.
 */
open class BasePhotoFragment : Fragment() {

    var info: IThumbViewInfo? = null
    /**
     * Null until onViewCreated runs; loadImage does nothing while photoView is null.
     */
    var photoView: ImageView? = null
    var loadingView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(`R$layout`.fragment_image_photo_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was built without arguments, so pages must come from newInstance.
        val args = requireArguments()
        info = args.getParcelable(KEY_INFO)
        photoView = view.findViewById(`R$id`.photoView)
        loadingView = view.findViewById(`R$id`.loading)
        // The safe call hides the video button only when the layout has one.
        view.findViewById<View>(`R$id`.btnVideo)?.visibility = View.GONE
        if (args.getBoolean(KEY_SINGLE_FLING)) {
            // The tap does nothing when the host is not a GPreviewActivity.
            photoView?.setOnClickListener { (activity as? GPreviewActivity)?.exit() }
        }
        loadImage(info?.url, args.getBoolean(KEY_SHOW_LOADING), null)
    }

    /**
     * Loads url into the page, e.g. the original of the picture shown; with showLoading the
     * progress ring shows until it ends.
     */
    fun loadImage(url: String?, showLoading: Boolean, callback: ImageCallback?) {
        val view = photoView ?: return
        // Both listeners hide the loading view, so it shows only from the start of the load until
        // its success or error.
        loadingView?.visibility = if (showLoading) View.VISIBLE else View.GONE
        view.load(url) {
            listener(
                onSuccess = { _, _ ->
                    loadingView?.visibility = View.GONE
                    callback?.onSuccess()
                },
                onError = { _, _ ->
                    loadingView?.visibility = View.GONE
                    callback?.onFailure()
                }
            )
        }
    }

    companion object {
        const val KEY_INFO = "info"
        const val KEY_SINGLE_FLING = "isSingleFling"
        const val KEY_SHOW_LOADING = "isShowLoading"

        @JvmStatic
        fun newInstance(info: IThumbViewInfo, singleFling: Boolean, showLoading: Boolean): BasePhotoFragment =
            BasePhotoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_INFO, info)
                    putBoolean(KEY_SINGLE_FLING, singleFling)
                    putBoolean(KEY_SHOW_LOADING, showLoading)
                }
            }
    }
}
