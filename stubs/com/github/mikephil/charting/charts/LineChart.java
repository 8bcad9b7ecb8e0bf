// Replacement for the chart library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import axis.ValueAxis;

import chartdata.LineSeries;
import chartdata.LineSeriesData;
import chartdata.Point;

import chartutil.Units;
import chartutil.ValueTransformer;
import chartutil.ViewPort;

import java.util.ArrayList;
import java.util.Locale;

public class LineChart extends View {
    // The content's place in the view, and the jobs waiting for it to have a size.
    public final ViewPort viewPort = new ViewPort();
    public final ArrayList<Runnable> jobs = new ArrayList<>();

    private final Description description = new Description();
    private final ValueAxis axisLeft = new ValueAxis();
    private final ValueTransformer transformer = new ValueTransformer(viewPort, axisLeft);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineSeriesData data;
    private boolean touchEnabled, dragEnabled, scaleEnabled;
    private float visibleXRangeMaximum = Float.MAX_VALUE, zoom = 1f, lastX, lastSpan;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public ValueAxis getAxisLeft() {
        return axisLeft;
    }

    // The chart has the left axis only.
    public ValueTransformer getTransformer(int axis) {
        return transformer;
    }

    public void setData(LineSeriesData data) {
        this.data = data;
        axisLeft.minimum = data.leftMinY;
        axisLeft.maximum = data.leftMaxY;
        updateRange();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        updateRange();
    }

    private void updateRange() {
        if (data == null) {
            return;
        }
        ValueTransformer t = transformer;
        t.rangeX = Math.min(data.maxX - data.minX, visibleXRangeMaximum) / zoom;
        t.lowX = Math.max(data.minX, Math.min(t.lowX, data.maxX - t.rangeX));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // This stub uses fixed pads of 50 dp left, 30 top, 20 right and 10 bottom, where the
        // library computes offsets from its labels, legend and axes.
        float pad = Units.dpToPx(10f);
        viewPort.left = pad * 5;
        viewPort.top = pad * 3;
        viewPort.contentWidth = w - viewPort.left - pad * 2;
        viewPort.contentHeight = h - viewPort.top - pad;
        if (viewPort.contentWidth > 0 && viewPort.contentHeight > 0) {
            jobs.forEach(this::post);
            jobs.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This stub draws only five left-axis labels and the series; the library also draws grid
        // lines, the x axis, the legend and an enabled description.
        if (data == null || data.minX > data.maxX) {
            return;
        }
        ValueTransformer t = transformer;
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(Units.dpToPx(10f));
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i <= 4; i++) {
            float value = axisLeft.minimum + (axisLeft.maximum - axisLeft.minimum) * i / 4;
            canvas.drawText(axisLeft.valueFormatter.getFormattedValue(value), 0, t.pixelY(value), paint);
        }
        canvas.save();
        canvas.clipRect(viewPort.left / 2, 0, getWidth(), getHeight());
        for (LineSeries s : data.dataSets) {
            if (!s.visible) {
                continue;
            }
            Path line = new Path();
            for (Point p : s.entries) {
                if (line.isEmpty()) {
                    line.moveTo(t.pixelX(p.x), t.pixelY(p.y));
                }
                line.lineTo(t.pixelX(p.x), t.pixelY(p.y));
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Units.dpToPx(s.lineWidth));
            paint.setColor(s.colors.get(0));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(Units.dpToPx(s.valueTextSize));
            paint.setTextAlign(Paint.Align.CENTER);
            float radius = Units.dpToPx(s.circleRadius);
            for (Point p : s.entries) {
                float x = t.pixelX(p.x), y = t.pixelY(p.y);
                if (s.drawCircles) {
                    paint.setColor(s.circleColors.get(0));
                    canvas.drawCircle(x, y, radius, paint);
                    paint.setColor(s.circleHoleColor);
                    canvas.drawCircle(x, y, s.drawCircleHole ? Units.dpToPx(s.circleHoleRadius) : 0, paint);
                }
                if (s.drawValues) {
                    paint.setColor(s.valueColors.get(0));
                    canvas.drawText(String.format(Locale.getDefault(), "%.1f", p.y), x, y - radius, paint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub only pans x and zooms x with two fingers; the library also zooms y, zooms on
        // double tap and decelerates after a fling.
        if (!touchEnabled || data == null) {
            return false;
        }
        boolean moved = event.getActionMasked() == MotionEvent.ACTION_MOVE;
        if (event.getPointerCount() > 1) {
            float span = Math.abs(event.getX(0) - event.getX(1));
            if (scaleEnabled && moved && lastSpan > 0 && span > 0) {
                zoom = Math.max(1f, zoom * span / lastSpan);
            }
            lastSpan = span;
        } else {
            if (dragEnabled && moved && lastSpan == 0) {
                transformer.lowX -= (event.getX() - lastX) * transformer.rangeX / viewPort.contentWidth;
            }
            lastX = event.getX();
            lastSpan = 0;
        }
        updateRange();
        invalidate();
        return true;
    }

    public static class Description {
        public boolean enabled = true;
    }
}
