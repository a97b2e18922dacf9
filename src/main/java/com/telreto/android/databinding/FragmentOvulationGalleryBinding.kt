package com.telreto.android.databinding

/** The binding of fragment_ovulation_gallery (the photo preview). */
typealias FragmentOvulationGalleryBinding = databinding.ActivityBiomarkerPainBinding
