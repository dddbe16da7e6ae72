/*
 * Immutable value describing a failed image load: the drawable to show, the request and the
 * throwable. Equality and hashing are based on all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

/**
 * 错误结果对象。它表示一个图片请求失败后的最终状态。
 *
 * @param drawable  失败时的图片
 * @param request   触发此错误的原始请求对象
 * @param throwable 引发错误的原始异常对象
 */
public final class ErrorResult extends ImageResult {
    public final Drawable drawable;
    public final ImageRequestState request;
    /**
     * 这个属性保存了导致图片加载失败的原始异常。
     */
    public final Throwable throwable;

    public ErrorResult(Drawable drawable, ImageRequestState request, Throwable throwable) {
        super(null);
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public ImageRequestState getRequest() {
        return this.request;
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ErrorResult)) {
            return false;
        } else {
            // All three fields are compared with Intrinsics.areEqual, which accepts nulls, so two
            // results that both have a null drawable can still be equal.
            ErrorResult other = (ErrorResult) obj;
            return Intrinsics.areEqual(this.getDrawable(), other.getDrawable()) && Intrinsics.areEqual(this.getRequest(), other.getRequest()) && Intrinsics.areEqual(this.throwable, other.throwable);
        }
    }

    @Override
    public int hashCode() {
        // Only drawable is null-checked, and it contributes 0 when absent. request and throwable
        // must be non-null here. Example: a null drawable, a request hash r and a throwable hash t
        // give (0*31 + r)*31 + t = 31r + t.
        Drawable drawable = this.getDrawable();
        int drawableHash = 0;
        if (drawable != null) {
            drawableHash = drawable.hashCode();
        }

        return (drawableHash * 31 + this.getRequest().hashCode()) * 31 + this.throwable.hashCode();
    }
}
