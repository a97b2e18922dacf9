package ovulation

/** The gallery's navigation arguments (the photo folder), as the preview screen reads them. */
typealias GalleryViewModel = app.ovulation.PreviewPhotoFragmentArgs
