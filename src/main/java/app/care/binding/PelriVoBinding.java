/*
 * Builds a typed holder for the article screen's views from a view tree that is already inflated.
 * bind looks up each child by id under the given root, in a fixed order, and gives up at the first
 * one it cannot find, naming that id in a NullPointerException. Once every lookup succeeds, it
 * casts the root to ScrollView and passes all the views, plus a nested binding for the lock
 * screen, to the private constructor. The fields are final and set only there, so a binding in
 * hand never holds a null view.
 */
package app.care.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telreto.android.R;
import com.telreto.android.databinding.ViewCareArticleLockBinding;
import com.telreto.android.feature.carenew.overview.CareTeaserRecyclerView;

/**
 * Binding of layout fragment_care_article, the care article screen.
 */
public final class PelriVoBinding implements ViewBinding {
  /**
   * Typed as ScrollView and returned by getRoot. bind fills it by casting its argument, so a root
   * of another type fails with ClassCastException only after all the child lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorSubtitle;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView keyTakeaways;

  @NonNull
  public final LinearLayout keyTakeawaysContainer;

  /**
   * This is not a view but the binding of an included layout. bind builds it from the child whose
   * id is lockScreen, and the lock screen's own views are reached through it.
   */
  @NonNull
  public final ViewCareArticleLockBinding lockScreen;

  @NonNull
  public final TextView medicallyReviewed;

  @NonNull
  public final LinearLayout medicallyReviewedContainer;

  /**
   * A custom RecyclerView subclass. The view found under referencedTeaser must be of this class,
   * or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CareTeaserRecyclerView referencedTeaser;

  @NonNull
  public final LinearLayout referencedTeaserContainer;

  @NonNull
  public final TextView references;

  @NonNull
  public final LinearLayout referencesContainer;

  @NonNull
  public final Button saveFavorite;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to create an instance, and bind has already null-checked
   * every argument.
   */
  private PelriVoBinding(@NonNull ScrollView rootView, @NonNull ImageView authorImage, @NonNull TextView authorName, @NonNull TextView authorSubtitle, @NonNull Button backBtn, @NonNull ImageView background, @NonNull TextView category, @NonNull TextView keyTakeaways, @NonNull LinearLayout keyTakeawaysContainer, @NonNull ViewCareArticleLockBinding lockScreen, @NonNull TextView medicallyReviewed, @NonNull LinearLayout medicallyReviewedContainer, @NonNull CareTeaserRecyclerView referencedTeaser, @NonNull LinearLayout referencedTeaserContainer, @NonNull TextView references, @NonNull LinearLayout referencesContainer, @NonNull Button saveFavorite, @NonNull Button shareBtn, @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.authorImage = authorImage;
    this.authorName = authorName;
    this.authorSubtitle = authorSubtitle;
    this.backBtn = backBtn;
    this.background = background;
    this.category = category;
    this.keyTakeaways = keyTakeaways;
    this.keyTakeawaysContainer = keyTakeawaysContainer;
    this.lockScreen = lockScreen;
    this.medicallyReviewed = medicallyReviewed;
    this.medicallyReviewedContainer = medicallyReviewedContainer;
    this.referencedTeaser = referencedTeaser;
    this.referencedTeaserContainer = referencedTeaserContainer;
    this.references = references;
    this.referencesContainer = referencesContainer;
    this.saveFavorite = saveFavorite;
    this.shareBtn = shareBtn;
    this.title = title;
    this.webView = webView;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the scrolling container
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The root must be the inflated article layout, or at least contain all of its ids. The first
   * absent id ends the method with an exception, never with a partial binding.
   */
  @NonNull
  public static PelriVoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id that
    // failed. The code after the block runs only on failure, because success returns from inside
    // the block.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the missing view. The
      // order of these pairs decides which missing view is reported when several are absent.
      id = R.id.authorImage;
      ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.authorSubtitle;
      TextView authorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (authorSubtitle == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.keyTakeaways;
      TextView keyTakeaways = ViewBindings.findChildViewById(rootView, id);
      if (keyTakeaways == null) {
        break missingId;
      }

      id = R.id.keyTakeawaysContainer;
      LinearLayout keyTakeawaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyTakeawaysContainer == null) {
        break missingId;
      }

      id = R.id.lockScreen;
      // Looked up as a plain View, because only the included layout's root is needed here; the
      // nested binding is made from it below.
      View lockScreenView = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenView == null) {
        break missingId;
      }
      ViewCareArticleLockBinding lockScreen = ViewCareArticleLockBinding.bind(lockScreenView);

      id = R.id.medicallyReviewed;
      TextView medicallyReviewed = ViewBindings.findChildViewById(rootView, id);
      if (medicallyReviewed == null) {
        break missingId;
      }

      id = R.id.medicallyReviewedContainer;
      LinearLayout medicallyReviewedContainer = ViewBindings.findChildViewById(rootView, id);
      if (medicallyReviewedContainer == null) {
        break missingId;
      }

      id = R.id.referencedTeaser;
      CareTeaserRecyclerView referencedTeaser = ViewBindings.findChildViewById(rootView, id);
      if (referencedTeaser == null) {
        break missingId;
      }

      id = R.id.referencedTeaserContainer;
      LinearLayout referencedTeaserContainer = ViewBindings.findChildViewById(rootView, id);
      if (referencedTeaserContainer == null) {
        break missingId;
      }

      id = R.id.references;
      TextView references = ViewBindings.findChildViewById(rootView, id);
      if (references == null) {
        break missingId;
      }

      id = R.id.referencesContainer;
      LinearLayout referencesContainer = ViewBindings.findChildViewById(rootView, id);
      if (referencesContainer == null) {
        break missingId;
      }

      id = R.id.saveFavorite;
      Button saveFavorite = ViewBindings.findChildViewById(rootView, id);
      if (saveFavorite == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The ScrollView cast is the one check
      // not made above.
      return new PelriVoBinding((ScrollView) rootView, authorImage, authorName, authorSubtitle, backBtn, background, category, keyTakeaways, keyTakeawaysContainer, lockScreen, medicallyReviewed, medicallyReviewedContainer, referencedTeaser, referencedTeaserContainer, references, referencesContainer, saveFavorite, shareBtn, title, webView);
    }
    // Turns the failing id into its full resource name in package:type/entry form. For example,
    // when the web view is absent, the message ends in the package followed by :id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
