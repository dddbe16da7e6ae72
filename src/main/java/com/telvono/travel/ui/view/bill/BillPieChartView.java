/*
 * Draws a donut chart of positive amounts, one arc per slice, and turns the ring so the middle of
 * the selected slice sits at the bottom. setSlices and onSizeChanged both recompute sweepAngles,
 * reset the touch state and snap the rotation. onDraw, sliceAt, animateToSelection and
 * updateShadowShapes all read sweepAngles and skip slice work unless its length matches slices.
 * Touches resolve to a slice through sliceAt and performClick, which set selectedIndex, notify the
 * listener and animate the rotation. An optional DropShadowLayout receives one normalized path per
 * slice plus every rotation change.
 */
package com.telvono.travel.ui.view.bill;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.telvono.travel.entity.bill.BillChartSlice;
import com.telvono.travel.ui.view.DropShadowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.DensityUtils;
import unnamed.ShadowShape;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BillPieChartView extends View {
   /**
    * Palette read from an integer-array resource. Its length caps how many slices are kept, and
    * its last entry colours slices flagged isOther.
    */
   public final int[] sliceColors;
   public final Paint ringPaint;
   public final RectF bounds;
   /**
    * Annulus built in onSizeChanged that confines the dividers to the coloured band of the ring.
    */
   public final Path clipPath;
   public final Paint dividerPaint;
   public List<BillChartSlice> slices;
   /**
    * Degrees per slice, in the same order as slices, summing to 360 when computed. An empty array
    * means no slice can be drawn or hit.
    */
   public float[] sweepAngles;
   /**
    * Cap on the ring's outer radius, half of 172dp, in pixels.
    */
   public final float maxRadius;
   public final float maxRingWidth;
   public final float sliceGap;
   /**
    * Rim left on each side of the coloured band; the slice stroke is ringWidth minus twice this
    * value.
    */
   public final float edgeInset;
   public float ringWidth;
   /**
    * Degrees added to every slice's start angle, kept in [0, 360) by setChartRotation.
    */
   public float rotation;
   public ValueAnimator rotationAnimator;
   /**
    * Position in slices of the selected slice, or -1 when there are no slices.
    */
   public int selectedIndex;
   public Function1 onSliceSelectedListener;
   public DropShadowLayout shadowLayout;
   /**
    * Slice under the current finger-down; reset to -1 once the finger moves past touchSlop.
    */
   public int pressedIndex;
   public float downX;
   public float downY;
   public final int touchSlop;
   /**
    * Slice that a tap resolved to, consumed by performClick. A value of -1 makes performClick
    * advance the selection instead.
    */
   public int pendingIndex;
   public static final Companion Companion = new Companion(null);

   public BillPieChartView(Context context, AttributeSet attrs) {
      // Mask 4 keeps attrs and resets defStyleAttr to 0.
      this(context, attrs, 0, 4, null);
   }

   public BillPieChartView(Context context) {
      // Mask 6 resets both attrs and defStyleAttr.
      this(context, null, 0, 6, null);
   }

   public BillPieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      int[] colors = this.getResources().getIntArray(2130903040);
      this.sliceColors = colors;
      this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.ringPaint.setStyle(Paint.Style.STROKE);
      this.ringPaint.setStrokeCap(Paint.Cap.BUTT);
      this.bounds = new RectF();
      this.clipPath = new Path();
      this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.dividerPaint.setStyle(Paint.Style.STROKE);
      this.dividerPaint.setStrokeCap(Paint.Cap.BUTT);
      // All sizes are converted from dp to pixels once, here.
      this.maxRadius = DensityUtils.dpToPx(context, 172.0F) / 2.0F;
      this.maxRingWidth = DensityUtils.dpToPx(context, 38.0F);
      this.sliceGap = DensityUtils.dpToPx(context, 3.0F);
      this.edgeInset = DensityUtils.dpToPx(context, 4.0F);
      this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
      this.slices = CollectionsKt.emptyList();
      this.sweepAngles = new float[0];
      // In the three index fields, -1 means no selection, no press and no pending tap.
      this.selectedIndex = -1;
      this.pressedIndex = -1;
      this.pendingIndex = -1;
      this.setClickable(true);
   }

   // Default-argument constructor: bit 2 of the mask drops attrs, bit 4 drops defStyleAttr
   public BillPieChartView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * Replaces the data and keeps the selection on the slice with the same key if it is still
    * present. Otherwise the first slice is selected, or none if the list ends up empty. The
    * rotation snaps without animation, and the listener, when set, receives the new selection or
    * null.
    */
   public final void setSlices(List<BillChartSlice> slices) {
      Function1 onSliceSelectedListener = this.onSliceSelectedListener;
      BillChartSlice previousSlice = CollectionsKt.getOrNull(this.slices, this.selectedIndex);
      String previousKey = previousSlice != null ? previousSlice.getKey() : null;
      Collection<BillChartSlice> validSlices = new ArrayList<>();
      for (BillChartSlice slice : slices) {
         // keep only finite, positive amounts
         if (Math.abs(slice.getMoney()) <= Double.MAX_VALUE && slice.getMoney() > 0.0) {
            validSlices.add(slice);
         }
      }

      // Slices beyond the palette length are dropped, so sliceColor always indexes inside
      // sliceColors.
      this.slices = CollectionsKt.take(validSlices, this.sliceColors.length);
      this.computeSweepAngles();
      // Finds the previously selected key by position. When nothing was selected, previousKey is
      // null, so the first slice whose key is null counts as a match.
      Iterator<BillChartSlice> iterator = this.slices.iterator();
      int keyIndex = 0;

      while(true) {
         if (!iterator.hasNext()) {
            keyIndex = -1;
            break;
         }

         if (Objects.equals(iterator.next().getKey(), previousKey)) {
            break;
         }

         keyIndex++;
      }

      Integer preservedIndex = keyIndex >= 0 ? keyIndex : null;
      this.selectedIndex = preservedIndex != null ? preservedIndex.intValue() : (this.slices.isEmpty() ? -1 : 0);
      this.pressedIndex = -1;
      this.pendingIndex = -1;
      // Cancels any running rotation and jumps to the target for the new layout.
      this.animateToSelection(false);
      this.updateShadowShapes();
      if (onSliceSelectedListener != null) {
         onSliceSelectedListener.invoke(CollectionsKt.getOrNull(this.slices, this.selectedIndex));
      }

      this.invalidate();
   }

   public final void setOnSliceSelectedListener(Function1 onSliceSelectedListener) {
      this.onSliceSelectedListener = onSliceSelectedListener;
   }

   /**
    * Pushes the current rotation and shapes at once, so a layout attached after data or size were
    * set starts out up to date.
    */
   public final void setShadowLayout(DropShadowLayout shadowLayout) {
      this.shadowLayout = shadowLayout;
      shadowLayout.setDropShadowRotation(this.rotation);
      this.updateShadowShapes();
   }

   @Override
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      // availableRadius is the outer radius: half the smaller content side, capped at maxRadius
      // and never negative.
      float availableRadius = RangesKt.coerceAtLeast(Math.min(this.maxRadius, (float)Math.min(w - this.getPaddingLeft() - this.getPaddingRight(), h - this.getPaddingTop() - this.getPaddingBottom()) / 2.0F), 0.0F);
      // Example in dp: a 200 by 180 content area gives an outer radius of min(86, 90) = 86,
      // ringWidth 38 and a centre-line radius of 86 − 19 = 67. bounds is then a 134 square, and
      // the stroke centred on it reaches out to 86.
      this.ringWidth = Math.min(this.maxRingWidth, availableRadius);
      float centerX = (float)this.getPaddingLeft() + (float)(w - this.getPaddingLeft() - this.getPaddingRight()) / 2.0F;
      float centerY = (float)this.getPaddingTop() + (float)(h - this.getPaddingTop() - this.getPaddingBottom()) / 2.0F;
      float ringRadius = RangesKt.coerceAtLeast(availableRadius - this.ringWidth / 2.0F, 0.0F);
      this.bounds.set(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius);
      this.clipPath.reset();
      // Continuing the example, clipInset is 19 − 4 = 15, giving ovals of radius 82 and 52. That
      // is exactly the band painted by the narrower slice stroke, 67 ± 15.
      float clipInset = RangesKt.coerceAtLeast(this.ringWidth / 2.0F - this.edgeInset, 0.0F);
      RectF outerBounds = new RectF(this.bounds);
      outerBounds.inset(-clipInset, -clipInset);
      RectF innerBounds = new RectF(this.bounds);
      innerBounds.inset(clipInset, clipInset);
      // The ovals run in opposite directions, so under the default winding fill the inner oval is
      // a hole and the path is a ring rather than a disc.
      this.clipPath.addOval(outerBounds, Path.Direction.CW);
      this.clipPath.addOval(innerBounds, Path.Direction.CCW);
      // Gap angles depend on the radius, so sweeps computed before layout, which had no gaps, are
      // recomputed here.
      this.computeSweepAngles();
      this.pressedIndex = -1;
      this.pendingIndex = -1;
      this.animateToSelection(false);
      this.updateShadowShapes();
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      // A disabled or empty chart returns false for every touch.
      if (this.isEnabled() && !this.slices.isEmpty()) {
         int actionMasked = event.getActionMasked();
         int hitIndex;
         switch(actionMasked) {
         // A down off every slice returns false, so the rest of the gesture is not delivered here.
         case MotionEvent.ACTION_DOWN:
            this.pressedIndex = this.sliceAt(event.getX(), event.getY());
            if (this.pressedIndex < 0) {
               return false;
            }

            // A press halts any rotation in progress; the up or cancel branch restarts it towards
            // the selection.
            ValueAnimator animator = this.rotationAnimator;
            if (animator != null) {
               animator.cancel();
            }

            this.downX = event.getX();
            this.downY = event.getY();
            return true;
         case MotionEvent.ACTION_UP:
            hitIndex = this.sliceAt(event.getX(), event.getY());
            // A tap counts only when down and up land on the same slice and the finger ends within
            // touchSlop of the down point. pendingIndex tells performClick which slice was tapped.
            if (this.pressedIndex >= 0 && this.pressedIndex == hitIndex && (float)Math.hypot((double)(event.getX() - this.downX), (double)(event.getY() - this.downY)) <= this.touchSlop) {
               this.pendingIndex = hitIndex;
               this.performClick();
            } else {
               // Otherwise the selection is unchanged, and the ring resumes turning to it because
               // the down cancelled the animator.
               this.animateToSelection(true);
            }

            this.pressedIndex = -1;
            return true;
         case MotionEvent.ACTION_MOVE:
            // Moving farther than touchSlop from the down point drops the press, so the up only
            // re-animates.
            if ((float)Math.hypot((double)(event.getX() - this.downX), (double)(event.getY() - this.downY)) > this.touchSlop) {
               this.pressedIndex = -1;
            }

            return true;
         case MotionEvent.ACTION_CANCEL:
            this.pressedIndex = -1;
            this.pendingIndex = -1;
            this.animateToSelection(true);
            return true;
         default:
            return super.onTouchEvent(event);
         }
      } else {
         return false;
      }
   }

   /**
    * Also reached by clicks that bypass onTouchEvent, such as accessibility actions. With no
    * pendingIndex it moves to the next slice and wraps around; for example, with 3 slices,
    * selectedIndex 2 becomes 0. The listener gets the new slice before the animation starts.
    */
   @Override
   public boolean performClick() {
      super.performClick();
      if (this.slices.isEmpty()) {
         return false;
      } else {
         int sliceCount = this.slices.size();
         int clickedIndex = this.pendingIndex;
         this.selectedIndex = clickedIndex >= 0 && clickedIndex < sliceCount ? clickedIndex : (this.selectedIndex + 1) % this.slices.size();
         this.pendingIndex = -1;
         Function1 listener = this.onSliceSelectedListener;
         if (listener != null) {
            listener.invoke(this.slices.get(this.selectedIndex));
         }

         this.animateToSelection(true);
         return true;
      }
   }

   @Override
   public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      // Nothing is drawn before layout, or when the ring is too thin to leave a band inside the
      // two edgeInset rims.
      if (!this.bounds.isEmpty() && !(this.ringWidth <= this.edgeInset * 2.0F)) {
         this.ringPaint.setStrokeWidth(this.ringWidth);
         // The full-width ring in this colour forms the rim. The slices then paint over its middle
         // with a stroke narrower by 2 × edgeInset.
         this.ringPaint.setColor(this.getContext().getColor(2131099880));
         canvas.drawOval(this.bounds, this.ringPaint);
         this.ringPaint.setStrokeWidth(this.ringWidth - this.edgeInset * 2.0F);
         if (this.slices.isEmpty()) {
            // With no slices, the band is filled with a single placeholder colour.
            this.ringPaint.setColor(this.getContext().getColor(2131099878));
            canvas.drawOval(this.bounds, this.ringPaint);
         } else if (this.sweepAngles.length == this.slices.size()) {
            // slices start at -142 degrees plus the current rotation
            float currentStart = this.rotation + -142.0F;

            // Canvas angles grow clockwise from the positive x axis because y points down, and
            // each arc starts where the previous one ended.
            for (int index = 0; index < this.slices.size(); index++) {
               float sweep = this.sweepAngles[index];
               this.ringPaint.setColor(this.sliceColor(index));
               canvas.drawArc(this.bounds, currentStart, sweep, false, this.ringPaint);
               currentStart += sweep;
            }

            this.drawDividers(canvas);
         }
      }

   }

   @Override
   public void onDetachedFromWindow() {
      // Cancels any running animator and snaps to the target rotation, so no animation keeps
      // running after detach.
      this.animateToSelection(false);
      super.onDetachedFromWindow();
   }

   /**
    * Splits 360 degrees into sweeps proportional to money, each widened by one gap angle so the
    * total stays 360. Each share is money / max divided by the sum of those ratios, which equals
    * money / total.
    */
   public final void computeSweepAngles() {
      float ringCenterRadius = this.bounds.width() / 2.0F;
      double startAngle = 0.0;
      double gapAngle;
      if (this.slices.size() > 1 && ringCenterRadius > 0.0F) {
         // angle spanned by one gap of sliceGap on the ring's centre line
         gapAngle = Math.toDegrees(Math.asin(RangesKt.coerceIn(this.sliceGap / (ringCenterRadius * 2.0F), 0.0, 1.0)) * 2.0);
      } else {
         // Covers a single slice and the period before layout, when bounds has zero width.
         gapAngle = 0.0;
      }

      // Example: r = 67dp and sliceGap 3dp give gapAngle = 2·asin(3/134) ≈ 2.57°. Amounts 100, 50,
      // 50 leave 360 − 7.70 = 352.30 to share. Their ratios 1, 0.5 and 0.5 sum to 2, so the sweeps
      // are 176.15 + 2.57 = 178.72, then 90.64, and the last takes 360 − 269.36 = 90.64.
      double availableAngle = 360.0 - this.slices.size() * gapAngle;
      // With zero slices, or when the gaps alone use up 360 degrees, sweepAngles becomes empty,
      // which blocks drawing and hit-testing of slices.
      if (!this.slices.isEmpty() && !(availableAngle <= 0.0)) {
         this.sweepAngles = new float[this.slices.size()];
         Iterator<BillChartSlice> iterator = this.slices.iterator();
         if (iterator.hasNext()) {
            double maxAmountValue = iterator.next().getMoney();

            while(iterator.hasNext()) {
               maxAmountValue = Math.max(maxAmountValue, iterator.next().getMoney());
            }

            double totalRatios = 0.0;

            for(BillChartSlice slice : this.slices) {
               totalRatios += slice.getMoney() / maxAmountValue;
            }

            int index = 0;

            for(BillChartSlice slice : this.slices) {
               // the last slice takes the remainder so the ring closes exactly
               double sweep = index == CollectionsKt.getLastIndex(this.slices) ? 360.0 - startAngle : slice.getMoney() / maxAmountValue / totalRatios * availableAngle + gapAngle;
               this.sweepAngles[index] = (float)sweep;
               // Adds the stored float, so float rounding in earlier slices is absorbed by the
               // last one.
               startAngle += (double)this.sweepAngles[index];
               index++;
            }

            return;
         }

         CollectionsKt.throwIndexOverflow();
         return;
      }

      this.sweepAngles = new float[0];
   }

   /**
    * Returns the slice under a point. It returns -1 off the coloured band, inside a divider, or
    * when the sweeps do not match the slices.
    */
   public final int sliceAt(float x, float y) {
      if (this.sweepAngles.length == this.slices.size() && this.sweepAngles.length != 0) {
         float distance = (float)Math.hypot((double)(x - this.bounds.centerX()), (double)(y - this.bounds.centerY()));
         float ringCenterRadius = this.bounds.width() / 2.0F;
         float hitRadius = this.ringWidth / 2.0F - this.edgeInset;
         float consumed = 0.0F;
         // Accepts only distances within hitRadius of the ring's centre line, which is the
         // coloured band of width ringWidth − 2·edgeInset.
         if (!(hitRadius <= 0.0F) && !(distance <= 0.0F) && !(distance < ringCenterRadius - hitRadius) && !(distance > ringCenterRadius + hitRadius)) {
            float gapAngle;
            if (this.slices.size() > 1) {
               // asin(sliceGap / (2·distance)) is the angle that half a divider's width subtends
               // at the touch radius. Taps within that angle of either slice edge therefore miss.
               gapAngle = (float)Math.toDegrees(Math.asin(RangesKt.coerceIn(this.sliceGap / (distance * 2.0F), 0.0, 1.0)));
            } else {
               gapAngle = 0.0F;
            }

            // atan2 on screen coordinates follows the same clockwise-from-x convention as drawArc.
            // Subtracting the −142 start and the rotation measures the angle from the first
            // slice's start. Example: at rotation 0, a touch straight below the centre gives 90 →
            // 232, which with sweeps 178.72, 90.64, 90.64 lands 53.28° into slice 1.
            float touchAngle = (float)Math.toDegrees(Math.atan2((double)(y - this.bounds.centerY()), (double)(x - this.bounds.centerX())));
            float localAngle = this.normalizeAngle(touchAngle - -142.0F - this.rotation);
            int index = 0;

            for (float currentSweep : this.sweepAngles) {
               consumed += currentSweep;
               if (localAngle < consumed) {
                  float offsetInSlice = localAngle - (consumed - currentSweep);
                  return offsetInSlice >= gapAngle && offsetInSlice <= currentSweep - gapAngle ? index : -1;
               }

               index++;
            }
         }
      }

      return -1;
   }

   /**
    * Java's % keeps the sign of the dividend, so the value is lifted by 360 and reduced again to
    * land in [0, 360). Example: −30 → 330 and 725 → 5.
    */
   public final float normalizeAngle(float angle) {
      return (angle % 360.0F + 360.0F) % 360.0F;
   }

   /**
    * Animator callback that applies each animated Float as the rotation.
    */
   public static void onRotationAnimationUpdate(BillPieChartView view, ValueAnimator animator) {
      Object animatedValue = animator.getAnimatedValue();
      view.setChartRotation((Float)animatedValue);
   }

   /**
    * Every rotation change passes through here, so the shadow layout's rotation follows the chart;
    * the shadow shapes themselves are not rebuilt.
    */
   private final void setChartRotation(float rotation) {
      this.rotation = this.normalizeAngle(rotation);
      DropShadowLayout shadowLayout = this.shadowLayout;
      if (shadowLayout != null) {
         shadowLayout.setDropShadowRotation(this.rotation);
      }

      this.invalidate();
   }

   /**
    * Cancels any running animator, then turns the chart so the middle of the selected slice sits
    * at 90°, straight down. With no valid selection, the rotation resets to 0.
    */
   public final void animateToSelection(boolean animated) {
      ValueAnimator previousAnimator = this.rotationAnimator;
      if (previousAnimator != null) {
         previousAnimator.cancel();
      }

      this.rotationAnimator = null;
      float[] angles = this.sweepAngles;
      int sliceCount = angles.length;
      int selected = this.selectedIndex;
      if (selected >= 0 && selected < sliceCount) {
         float centerAngle = angles[selected] / 2.0F + -142.0F;

         for(int i = 0; i < selected; ++i) {
            centerAngle += this.sweepAngles[i];
         }

         // rotate the selected slice's centre to the bottom (90 degrees) along the shorter way
         float targetRotation = this.normalizeAngle(90.0F - centerAngle);
         // delta is the signed turn in [−180, 180). Example: a centre of 82.04 gives a target of
         // 7.96. From rotation 350, normalize(7.96 − 350 + 180) − 180 = 17.96, so it animates 350
         // → 367.96, which setChartRotation normalizes to 7.96, rather than turning back 342°.
         float delta = this.normalizeAngle(targetRotation - this.rotation + 180.0F) - 180.0F;
         // A non-animated call, or a zero delta, jumps straight to the target.
         if (animated && delta != 0.0F) {
            float startRotation = this.rotation;
            ValueAnimator animator = ValueAnimator.ofFloat(startRotation, delta + startRotation);
            animator.setDuration(300L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(animation -> onRotationAnimationUpdate(this, animation));
            animator.start();
            this.rotationAnimator = animator;
            return;
         }

         this.setChartRotation(targetRotation);
         return;
      }

      this.setChartRotation(0.0F);
   }

   /**
    * Draws one line per slice at the slice's start, from the centre to the ring's outer edge,
    * sliceGap wide and in the rim colour, so the lines read as gaps. The annulus clip keeps them
    * inside the coloured band, and restoreToCount removes the clip afterwards. A single slice has
    * no boundaries, so nothing is drawn.
    */
   public final void drawDividers(Canvas canvas) {
      if (this.sweepAngles.length <= 1) {
         return;
      }

      int checkpoint = canvas.save();
      canvas.clipPath(this.clipPath);
      this.dividerPaint.setColor(this.getContext().getColor(2131099880));
      this.dividerPaint.setStrokeWidth(this.sliceGap);
      float dividerRadius = this.bounds.width() / 2.0F + this.ringWidth / 2.0F;
      float rotation = this.rotation + -142.0F;
      Iterator indexIterator = CollectionsKt.getIndices(this.slices).iterator();

      while(indexIterator.hasNext()) {
         int index = ((IntIterator)indexIterator).nextInt();
         double dividerRadians = Math.toRadians((double)rotation);
         float dividerX = (float)Math.cos(dividerRadians);
         float dividerY = (float)Math.sin(dividerRadians);
         float startX = this.bounds.centerX();
         float startY = this.bounds.centerY();
         float endX = this.bounds.centerX() + dividerX * dividerRadius;
         float endY = this.bounds.centerY() + dividerY * dividerRadius;
         canvas.drawLine(startX, startY, endX, endY, this.dividerPaint);
         rotation += this.sweepAngles[index];
      }

      canvas.restoreToCount(checkpoint);
   }

   /**
    * Sends the shadow layout one shape per slice in that slice's colour: a wedge from the centre
    * along the ring's outer edge, or a full oval for a single slice. Paths start at −142 without
    * rotation, which the layout receives separately, and are scaled by 1/width and 1/height into
    * fractions of the view. Before the view has a size, or when onDraw would skip the slices, the
    * layout gets an empty list.
    */
   public final void updateShadowShapes() {
      DropShadowLayout shadowLayout = this.shadowLayout;
      if (shadowLayout != null) {
         if (this.getWidth() > 0 && this.getHeight() > 0 && !this.bounds.isEmpty() && !(this.ringWidth <= this.edgeInset * 2.0F) && this.sweepAngles.length == this.slices.size()) {
            RectF shadowBounds = new RectF(this.bounds);
            float ringWidth = this.ringWidth;
            shadowBounds.inset(-ringWidth / 2.0F, -ringWidth / 2.0F);
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(1.0F / (float)this.getWidth(), 1.0F / (float)this.getHeight());
            Iterable indices = CollectionsKt.getIndices(this.slices);
            ArrayList<ShadowShape> shapes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator indexIterator = indices.iterator();
            float startAngle = -142.0F;

            while(indexIterator.hasNext()) {
               int index = ((IntIterator)indexIterator).nextInt();
               Path shapePath = new Path();
               if (this.slices.size() == 1) {
                  shapePath.addOval(shadowBounds, Path.Direction.CW);
               } else {
                  shapePath.moveTo(shadowBounds.centerX(), shadowBounds.centerY());
                  shapePath.arcTo(shadowBounds, startAngle, this.sweepAngles[index]);
                  shapePath.close();
               }

               shapePath.transform(scaleMatrix);
               startAngle += this.sweepAngles[index];
               shapes.add(new ShadowShape(shapePath, this.sliceColor(index)));
            }

            shadowLayout.setDropShadowShapes(shapes);
         } else {
            shadowLayout.setDropShadowShapes(CollectionsKt.emptyList());
         }
      }
   }

   /**
    * Because slices are capped at the palette size, index is always a valid palette position.
    */
   public final int sliceColor(int index) {
      // Slices flagged isOther take the last palette entry instead of the one at their
      // position.
      return this.sliceColors[this.slices.get(index).isOther() ? ArraysKt.getLastIndex(this.sliceColors) : index];
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
