/*
 * A clickable row that shows one partner attribute. It inflates its own layout and keeps
 * references to a label, an annotation and an inner item view. Callers fill those views through
 * the getters. They attach behaviour with setHandler, which puts the click listener on the inner
 * item instead of on the row itself. Setters accept replacement views but reject null.
 */
package app.ovy.partner;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telreto.android.R;
import app.radiorow.ActionClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerDisplayView extends RelativeLayout {
   public static final int STABILITY;
   public TextView label;
   public TextView annotation;
   public View partnerItem;

   static {
      STABILITY = 0;
   }

   /**
    * Inflation into this must come before the three lookups. Each lookup throws at once if the
    * layout lacks that id, rather than leaving a null field.
    */
   public PartnerDisplayView(Context context) {
      super(context, null);
      View.inflate(context, R.layout.view_partner_display, (ViewGroup)this);
      View view = this.findViewById(R.id.viewPartnerAttributeLabel);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.label = (TextView)view;
      view = this.findViewById(R.id.viewPartnerAttributeAnnotation);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.annotation = (TextView)view;
      view = this.findViewById(R.id.viewPartnerItem);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.partnerItem = view;
      TypedValue typedValue = new TypedValue();
      // The background comes from a theme attribute. Passing true follows references, so
      // resourceId is the final drawable resource the theme points to.
      context.getTheme().resolveAttribute(16843534, typedValue, true);
      this.setBackgroundResource(typedValue.resourceId);
      // The row is made clickable here, but click handling itself is attached only to partnerItem
      // through setHandler.
      this.setClickable(true);
   }


   public final TextView getAnnotation() {
      return this.annotation;
   }

   public final TextView getLabel() {
      return this.label;
   }

   public final View getPartnerItem() {
      return this.partnerItem;
   }

   public final void setAnnotation(TextView view) {
      Intrinsics.checkNotNullParameter(view, "<set-?>");
      this.annotation = view;
   }

   /**
    * Each call replaces the previous listener on partnerItem. The action runs only when that inner
    * view is clicked.
    */
   public final void setHandler(Function0 handler) {
      Intrinsics.checkNotNullParameter(handler, "handler");
      this.partnerItem.setOnClickListener((OnClickListener)(new ActionClickListener(handler, 4)));
   }

   public final void setLabel(TextView view) {
      Intrinsics.checkNotNullParameter(view, "<set-?>");
      this.label = view;
   }

   public final void setPartnerItem(View view) {
      Intrinsics.checkNotNullParameter(view, "<set-?>");
      this.partnerItem = view;
   }
}
