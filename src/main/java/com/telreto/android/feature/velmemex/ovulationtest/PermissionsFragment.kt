/*
 * Decides whether the camera screen can open. onCreate checks only the first entry of
 * PERMISSIONS_REQUIRED. If it is granted, the fragment navigates to the camera once started;
 * otherwise it requests the whole array. The permission result then either navigates the same way
 * or finishes the host activity.
 */
package com.telreto.android.feature.velmemex.ovulationtest

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.q_2
import com.telreto.android.R

class PermissionsFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check permission and navigate accordingly
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                PERMISSIONS_REQUIRED[0]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //if permissions granted, navigate second screen
            lifecycleScope.launchWhenStarted {
                findNavController().navigate(R.id.action_permissions_to_camera)
            }
        } else {
            requestPermissions(PERMISSIONS_REQUIRED, PERMISSIONS_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for any other request code are ignored.
        if (requestCode == PERMISSIONS_REQUEST_CODE)
        {
            // An empty grantResults, as when the request is interrupted, gives null here, which is
            // not PERMISSION_GRANTED, so the activity finishes.
            val handle = grantResults.firstOrNull()

            if (handle == PackageManager.PERMISSION_GRANTED)
            {
                //if permissions granted, navigate second screen
                lifecycleScope.launchWhenStarted {
                    findNavController().navigate(R.id.action_permissions_to_camera)
                }
            }
            else {
                requireActivity().finish()
            }
        }
    }



    companion object {
        const val PERMISSIONS_REQUEST_CODE = 10
        /**
         * onCreate reads index 0, so this array must hold at least one permission.
         */
        val PERMISSIONS_REQUIRED = q_2.a
    }
}
