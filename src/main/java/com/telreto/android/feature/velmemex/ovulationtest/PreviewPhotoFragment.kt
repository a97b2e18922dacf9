/*
 * Previews the photo taken for the host activity's desired file name. The directory comes from
 * navigation arguments. onCreate lists its files once with one filter; onViewCreated lists them
 * again with another filter and keeps only the files whose base name equals
 * OvyOvulationPhotoActivity.fileName. The first match is loaded into previewImg. With no match,
 * save and retry are disabled. Back, save and retry all share PreviewPhotoClickListener, told
 * apart by an int.
 */
package com.telreto.android.feature.velmemex.ovulationtest

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.telreto.android.databinding.FragmentOvulationGalleryBinding
import app.ovulation.ImageFileFilter
import app.ovulation.PreviewPhotoClickListener
import app.ovulation.PreviewPhotoFragmentArgs
import ek.b_2
import eh.e0_2
import eh.y_2
import java.io.File

/** The `PreviewPhotoFragment` class is a fragment that displays a preview of photos. */
class PreviewPhotoFragment : Fragment() {

    @JvmField var viewDestroyed: Boolean = false
    private val viewModel: PreviewPhotoFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads throw outside that
     * window.
     */
    private var binding: FragmentOvulationGalleryBinding? = null
    /**
     * Filled in onCreate, then replaced in onViewCreated by the filtered list.
     */
    lateinit var mediaList: MutableList<File>

    /** Called when the fragment is created. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d0()

        val directory = File(viewModel.rootDirectory)
        // listFiles returns null when the path is missing or is not a directory, which leaves an
        // empty list.
        mediaList =
            directory.listFiles(ImageFileFilter(1))?.sortedWith(b_2.a)?.toMutableList()
                ?: ArrayList()
    }

    /** Inflates the layout for the fragment and returns the view. */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOvulationGalleryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val dir = File(viewModel.rootDirectory)

        //Search file with a matching desiredFileName
        val fileName = (requireActivity() as OvyOvulationPhotoActivity).fileName
        mediaList =
            dir.listFiles(ImageFileFilter(0))?.sortedWith(b_2.a)?.toMutableList()
                ?: ArrayList()

        // Compares base names: "/d/abc.jpg" gives "abc.jpg" and then "abc". A name with no dot is
        // kept whole, because substringBefore returns its fallback argument when the dot is
        // missing.
        val fileList = mediaList.filter { it.absolutePath.substringAfterLast("/").substringBefore(".", it.absolutePath.substringAfterLast("/")) == fileName }
        mediaList = ArrayList(fileList)
        // With no match, save and retry are disabled while back stays usable.
        if (mediaList.isEmpty()){
            binding!!.saveButton.isEnabled = false
            binding!!.retryPhoto.isEnabled = false
        }


        val imageLoader = y_2.d()
        // Only the first matching file is previewed. With no match, the request is built with a
        // null Uri.
        val imageFile = mediaList.firstOrNull()
        val newRequest = if (imageFile == null) {
            e0_2(imageLoader, null, 0)
        } else {
            e0_2(imageLoader, Uri.fromFile(imageFile), 0)
        }
        newRequest.c = true
        newRequest.e = newRequest.e or 1
        newRequest.a()
        newRequest.c(binding!!.previewImg, null)


        // The buttons share one listener class: back passes 0, save passes 1 and retry passes 2.
        binding!!.backButton.setOnClickListener(PreviewPhotoClickListener(this, 0))

        binding!!.retryPhoto.setOnClickListener(PreviewPhotoClickListener(this, 2))

        binding!!.saveButton.setOnClickListener(PreviewPhotoClickListener(this, 1))
    }
}
