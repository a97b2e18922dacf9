package app.onboarding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.telreto.android.R
import com.telreto.android.databinding.DialogTutorialBinding
import screen.ScreenMetrics

/**
 * Tutorial Dialog Fragment
 *
 * A modal dialog that displays tutorial content using a paginated ViewPager.
 * Uses ViewBinding for clean view access.
 */
class TutorialDialogFragment : DialogFragment() {

	companion object {
		const val DEFAULT_INDEX = 0

		/** The dialog showing the pages in order, with the two flags read back in onCreateView. */
		fun newInstance(
			pages: List<TutorialPage>,
			closeOnlyOnLastPage: Boolean,
			showSubscribeAfterClose: Boolean
		): TutorialDialogFragment = TutorialDialogFragment().apply {
			arguments = android.os.Bundle().apply {
				putParcelableArrayList("KEY_PAGES", ArrayList(pages))
				putBoolean("ARG_CLOSE_ONLY_ON_LAST_PAGE", closeOnlyOnLastPage)
				putBoolean("ARG_SHOW_SUBSCRIBE_AFTER_CLOSE", showSubscribeAfterClose)
			}
		}
	}

	// ViewBinding instance
	private var _binding: DialogTutorialBinding? = null
	private val binding get() = _binding!!

	// region Lifecycle Methods

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.TutorialTheme)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = DialogTutorialBinding.inflate(inflater, container, false)

		// Extract arguments
		val args = requireArguments()
		val closeOnlyOnLastPage = args.getBoolean(
			"ARG_CLOSE_ONLY_ON_LAST_PAGE"
		)
		// If the pages argument is missing, an empty list is used, so the pager shows no pages and
		// the app does not crash.
		val pages = args.getParcelableArrayList<TutorialPage>(
			"KEY_PAGES"
		).orEmpty()
		val showSubscribeAfterClose = args.getBoolean(
			"ARG_SHOW_SUBSCRIBE_AFTER_CLOSE"
		)

		// Setup close button
		binding.tutorialCloseBtn.setOnClickListener(
			PremiumDialogClickListener(this, showSubscribeAfterClose)
		)

		binding.tutorialViewPager.let {
			// Setup ViewPager
			it.offscreenPageLimit = pages.size
			it.adapter = TutorialPagerAdapter(pages)

			// Setup page change listener
			val pageChangeListener = TutorialPageChangeListener(
				closeOnlyOnLastPage,
				pages,
				binding
			)
			// The listener is given page 0 by hand because adding it does not report the page that
			// is already showing.
			pageChangeListener.onPageSelected(
				DEFAULT_INDEX
			)
			it.addOnPageChangeListener(pageChangeListener)
		}

		// Configure window
		configureDialogWindow()

		return binding.root
	}

	override fun onStart() {
		super.onStart()

		// Set custom dim amount
		dialog!!.window!!.apply {
			attributes = attributes.also {
				it.dimAmount = 0.5f
				it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND

			}
		}

		// Set dialog size
		val screenSize = ScreenMetrics.screenSize(requireContext())
		// The dialog takes 80% of the screen width and 70% of its height; e.g. a 1080x1920 screen
		// gives 864x1344.
		val width = (screenSize.x * 0.8f).toInt()
		val height = (screenSize.y * 0.7f).toInt()
		dialog?.window?.setLayout(width, height)
		dialog?.window?.setGravity(Gravity.CENTER)
	}

	// endregion

	// region Private Methods

	private fun configureDialogWindow() {
		dialog?.window?.apply {
			// Make background transparent
			setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		}
		// requestFeature has to be called before the window content is set, and dialog may still
		// be null here, in which case nothing happens.
		dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
	}

	// endregion

	/** Fragment.setArguments, under the name the settings rows call it by. */
	fun c0(args: Bundle?) {
		arguments = args
	}

	/** DialogFragment.show, under the name the settings rows call it by. */
	fun k0(manager: androidx.fragment.app.FragmentManager, tag: String?) = show(manager, tag)
}
