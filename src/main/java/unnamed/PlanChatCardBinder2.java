/*
 * Fills the plan chat link and guide card views from a PlanChatMessageEntity, reading extra fields
 * through PlanChatMessageFormatter. bindLinkCardWithTitle sets the link card's width and title,
 * then calls bindLinkCard. bindLinkCard turns the analysis status into the action text, its color
 * and enabled state, and the progress and icon visibility. bindGuideCard sets the guide card's
 * width and fills its title, cover image, use count and trip description, preferring values from
 * the extend object and falling back to entity fields.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.telvono.travel.R;
import com.telvono.travel.databinding.LayoutPlanChatGuideCardBinding;
import com.telvono.travel.databinding.LayoutPlanChatLinkCardBinding;
import com.telvono.travel.entity.planchat.PlanChatMessageEntity;

import java.util.Collection;
import java.util.Objects;

public final class PlanChatCardBinder2 {
  /**
   * The class has no fields, so the one shared instance can bind any number of cards.
   */
  public static final PlanChatCardBinder2 INSTANCE = new PlanChatCardBinder2();

  public final void bindLinkCard(LayoutPlanChatLinkCardBinding layoutPlanChatLinkCardBinding, PlanChatMessageEntity planChatMessageEntity, boolean showSummary) {
    boolean inProgress;
    boolean hasPlaces;
    Context context = layoutPlanChatLinkCardBinding.getRoot().getContext();
    // The status is only used with showSummary; a missing status counts as running.
    String status = null;
    // When showSummary is false, status stays null. The card then shows the analyze prompt,
    // enabled, with inProgress and hasPlaces both false.
    if (showSummary) {
      String analysisStatus = PlanChatMessageFormatter.INSTANCE.getAnalysisStatus(planChatMessageEntity);
      status = analysisStatus == null ? "running" : analysisStatus;
    }
    if (Objects.equals(status, "running")) {
      inProgress = true;
    } else {
      inProgress = Objects.equals(status, "queued");
    }
    // hasPlaces needs both a succeeded status and a non-empty place list. Because &&
    // short-circuits, getXhsPlaces is only called when the status is succeeded.
    if (Objects.equals(status, "succeeded") && !((Collection) PlanChatMessageFormatter.INSTANCE.getXhsPlaces(planChatMessageEntity)).isEmpty()) {
      hasPlaces = true;
    } else {
      hasPlaces = false;
    }
    // The checks run in this order: running or queued, then failed, then places found, then
    // succeeded with no places, and otherwise the analyze prompt. For example, succeeded with an
    // empty list shows the empty-analysis text.
    layoutPlanChatLinkCardBinding.actionText.setText(inProgress ? context.getString(R.string.string_plan_chat_analysis_running) : Objects.equals(status, "failed") ? context.getString(R.string.string_plan_chat_analysis_failed) : hasPlaces ? context.getString(R.string.string_plan_chat_analysis_view_places) : Objects.equals(status, "succeeded") ? context.getString(R.string.string_plan_chat_analysis_empty) : context.getString(R.string.string_plan_chat_xhs_analyze));
    // A card that has a status but no places gets the color_b5 color and is disabled. For example,
    // failed or queued disables the action, while succeeded with places or no status at all leaves
    // it enabled.
    layoutPlanChatLinkCardBinding.actionText.setTextColor(ContextCompat.getColor(context, status != null && !hasPlaces ? R.color.color_b5 : 2131099725));
    layoutPlanChatLinkCardBinding.actionText.setEnabled(!(status != null && !hasPlaces));
    layoutPlanChatLinkCardBinding.progressBar.setVisibility(inProgress ? 0 : 8);
    layoutPlanChatLinkCardBinding.iconView.setVisibility(hasPlaces ? 0 : 8);
  }

  public final void bindGuideCard(LayoutPlanChatGuideCardBinding layoutPlanChatGuideCardBinding, PlanChatMessageEntity planChatMessageEntity, int cardWidth) {
    layoutPlanChatGuideCardBinding.getRoot().setVisibility(View.VISIBLE);
    ViewGroup.LayoutParams layoutParams = layoutPlanChatGuideCardBinding.cardLayout.getLayoutParams();
    // The card width is replaced with cardWidth on every bind; calling setLayoutParams is what
    // makes the view lay itself out again with the new width.
    layoutParams.width = cardWidth;
    layoutPlanChatGuideCardBinding.cardLayout.setLayoutParams(layoutParams);
    PlanChatMessageFormatter planChatMessageFormatter = PlanChatMessageFormatter.INSTANCE;
    JsonObject extendObject = planChatMessageFormatter.getExtendObject(planChatMessageEntity);
    TextView titleView = layoutPlanChatGuideCardBinding.titleView;
    String planName = planChatMessageFormatter.getStringField(extendObject, "planName");
    // Values from the extend object win; the entity's own title and img are used only when
    // getStringField returns null.
    if (planName == null) {
      planName = planChatMessageEntity.getTitle();
    }
    titleView.setText(planName);
    ImageView imageView = layoutPlanChatGuideCardBinding.imageView;
    String coverUrl = planChatMessageFormatter.getStringField(extendObject, "img");
    if (coverUrl == null) {
      coverUrl = planChatMessageEntity.getImg();
    }
    ImageLoader.load(imageView, coverUrl, null, null, false, null, null, null, 126, null);
    TextView usedCountView = layoutPlanChatGuideCardBinding.descriptionText;
    Context context = layoutPlanChatGuideCardBinding.getRoot().getContext();
    Long longField = planChatMessageFormatter.getLongField(extendObject, "useCount");
    // A missing useCount counts as 0. The long is cast to int for the format argument, so a count
    // beyond the int range wraps.
    long longValue = longField == null ? 0 : longField.longValue();
    usedCountView.setText(context.getString(R.string.string_plan_chat_share_adopted, Integer.valueOf((int) longValue)));
    TextView tripDescView = layoutPlanChatGuideCardBinding.actionText;
    String tripDesc = planChatMessageFormatter.getStringField(extendObject, "tripDesc");
    if (tripDesc == null) {
      // A missing tripDesc sets an empty text, so the view never keeps the text from an earlier
      // bind.
      tripDesc = "";
    }
    tripDescView.setText(tripDesc);
  }

  public final void bindLinkCardWithTitle(LayoutPlanChatLinkCardBinding layoutPlanChatLinkCardBinding, PlanChatMessageEntity planChatMessageEntity, int cardWidth, boolean showSummary) {
    String displayTitle;
    layoutPlanChatLinkCardBinding.getRoot().setVisibility(View.VISIBLE);
    ViewGroup.LayoutParams layoutParams = layoutPlanChatLinkCardBinding.cardLayout.getLayoutParams();
    layoutParams.width = cardWidth;
    layoutPlanChatLinkCardBinding.cardLayout.setLayoutParams(layoutParams);
    TextView titleView = layoutPlanChatLinkCardBinding.titleView;
    // The URL stands in for the title when the title is null or blank.
    String title = planChatMessageEntity.getTitle();
    if (title == null) {
      displayTitle = planChatMessageEntity.getUrl();
    } else if (StringsKt.isBlank(title)) {
      displayTitle = planChatMessageEntity.getUrl();
    } else {
      displayTitle = title;
    }
    titleView.setText(displayTitle);
    // bindLinkCard does not touch the width or the title, so calling it alone updates only the
    // action area.
    bindLinkCard(layoutPlanChatLinkCardBinding, planChatMessageEntity, showSummary);
  }
}
