/*
 * Adapts a callback that yields strings into one that yields DocumentData. The incoming frame info
 * is copied into a held LottieFrameInfo, with its two DocumentData values reduced to their a_3
 * strings. The held callback turns that info into the text. The remaining fields come from d when
 * f is exactly 1.0, else from c. Every call writes into and returns the same held DocumentData.
 */
package com.airbnb.lottie.animation.keyframe;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

class TextKeyframeAnimation$1 extends LottieValueCallback<DocumentData> {
    public TextKeyframeAnimation$1(LottieFrameInfo frameInfo, LottieValueCallback callback, DocumentData documentData) {
        this.c = frameInfo;
        this.d = callback;
        this.e = documentData;
    }

    public final LottieValueCallback d;
    public final DocumentData e;
    public final LottieFrameInfo c;

    @Override
    public final Object a(LottieFrameInfo lottieFrameInfo) {
        this.c.a = lottieFrameInfo.a;
        this.c.b = lottieFrameInfo.b;
        // Only the a_3 strings are copied, so the held callback sees strings where the incoming
        // info had documents.
        this.c.c = ((DocumentData) lottieFrameInfo.c).a_3;
        this.c.d = ((DocumentData) lottieFrameInfo.d).a_3;
        this.c.e = lottieFrameInfo.e;
        this.c.f = lottieFrameInfo.f;
        this.c.g = lottieFrameInfo.g;
        // The text comes from the callback's value for the prepared frame info, not from the selected document.
        String text = (String) this.d.a(this.c);
        // The comparison is exact: an f of 0.5 or 0.999 takes c, and only 1.0 takes d.
        DocumentData documentData = (DocumentData) (lottieFrameInfo.f == 1.0f ? lottieFrameInfo.d : lottieFrameInfo.c);
        String secondText = documentData.b;
        float firstFloat = documentData.c;
        DocumentData.Justification justification = documentData.d;
        int firstInt = documentData.e;
        float secondFloat = documentData.f;
        float thirdFloat = documentData.g;
        int secondInt = documentData.h;
        int thirdInt = documentData.i;
        float fourthFloat = documentData.j;
        boolean flag = documentData.k;
        PointF firstPoint = documentData.l;
        PointF secondPoint = documentData.m;
        // This overwrites the shared instance instead of creating one, so a caller keeping an
        // earlier result sees it change.
        this.e.a_3 = text;
        this.e.b = secondText;
        this.e.c = firstFloat;
        this.e.d = justification;
        this.e.e = firstInt;
        this.e.f = secondFloat;
        this.e.g = thirdFloat;
        this.e.h = secondInt;
        this.e.i = thirdInt;
        this.e.j = fourthFloat;
        this.e.k = flag;
        this.e.l = firstPoint;
        this.e.m = secondPoint;
        return this.e;
    }
}
