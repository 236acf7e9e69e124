/*
 * Builds a zoomable tiled map inside a fragment and places price markers on it. A fixed 2560x1936
 * design canvas is scaled to fit the container. newInstance puts the image path in the arguments,
 * and onCreate reads it back. onCreateView computes the fit scale, configures the TileView and its
 * detail levels, and registers a scale listener that resizes the view. It then places either a
 * single dot or flag markers from the coordinates given earlier through setCoordinates. A global
 * layout listener rescales once after setReadyToCenter(true). Tapping a flag opens a callout, and
 * tapping the callout forwards the coordinate's IndexPath to indexPathListener.
 */
package com.privafen.gametime.map;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privafen.gametime.R;
import com.privafen.gametime.dataAccess.AppConfiguration;
import com.privafen.gametime.main.activities.HomeActivity;
import com.privafen.gametime.utils.Conversions;
import com.privafen.gametime.utils.GTTileLoader;
import com.privafen.gametime.utils.IndexPath;
import com.privafen.gametime.utils.TextUtils;
import com.qozix.tileview.TileView;

import java.util.List;

import rx.functions.Action1;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MapFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MapFragment extends Fragment {

	private static final String TAG = MapFragment.class.getSimpleName();
	public TileView tileView;
	public String imagePath;
	public float scale;
	/**
	 * When true, every scale change moves the viewport back to the stored centerX/centerY.
	 */
	public boolean restoreOnLayout;
	public boolean highlighted = false;
	private View rootView;
	/**
	 * Initial layout size of the map at the fit scale, in screen pixels.
	 */
	private int scaledHeight;
	private int scaledWidth;
	/**
	 * Size of the map image in design pixels; marker coordinates use the same space.
	 */
	int designWidth;
	int designHeight;
	/**
	 * Size of the container, or of the root view after updateScale, in pixels.
	 */
	int viewWidth;
	int viewHeight;
	private float heightRatio;
	private float widthRatio;
	private List<MapCoordinate> coordinates;
	/**
	 * Layout size of the tile view clamped to the container, written by onScaleChanged; both hold
	 * zero until that callback first runs and are read when a single marker is centered.
	 */
	int visibleWidth;
	int visibleHeight;
	/**
	 * One-shot gate for centerOnLayout: it acts only once readyToCenter is true and centered is
	 * still false.
	 */
	private boolean centered = false;
	private boolean readyToCenter = false;
	/**
	 * Width of the bitmap produced by the last tintDrawable call, used to center the price text
	 * over the flag.
	 */
	private int flagWidth;
	/**
	 * Read only in onCreateView, so it must be set before the view is created to add the extra
	 * detail levels.
	 */
	public boolean hasHighResTiles = false;
	/**
	 * A value of -1 means no viewport position has been stored yet.
	 */
	double centerX = -1, centerY = -1;
	public Action1<IndexPath> indexPathListener = null;

	public MapFragment() {
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param imagePath The name of the map image.
	 * @return A new instance of fragment MapFragment.
	 */
	public static MapFragment newInstance(String imagePath) {
		MapFragment fragment = new MapFragment();
		// The arguments bundle is attached only for a non-empty path; otherwise imagePath stays
		// null in onCreate.
		if (!TextUtils.isEmpty((CharSequence) imagePath)) {
			Bundle args = new Bundle();
			args.putString("mapFragment.image_path", imagePath);
			fragment.setArguments(args);
		}
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// no arguments are set when the factory got an empty image path
		if (getArguments() != null) {
			imagePath = getArguments().getString("mapFragment.image_path");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_map, container, false);
		// The callback fires on every layout pass; centerOnLayout uses its flags so the rescale
		// happens at most once.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(()-> centerOnLayout());

		designWidth = 2560;
		designHeight = 1936;
		// With a null container the view sizes keep their old values, which are zero on first
		// creation, and the scale becomes zero. Example: a 1080x1920 container gives widthRatio
		// 0.421875 and heightRatio about 0.99, so scale is 0.421875 and the map is laid out at
		// 1080x816.
		if (container != null) {
			viewWidth = container.getWidth();
			viewHeight = container.getHeight();
		}
		heightRatio = (float) viewHeight / (float) designHeight;
		widthRatio = (float) viewWidth / (float) designWidth;
		scale = Math.min(heightRatio, widthRatio);
		scaledHeight = (int) (scale * designHeight);
		scaledWidth = (int) (scale * designWidth);

		tileView = new TileView(getActivity());
		tileView.setClipToPadding(false);
		tileView.setClipChildren(false);
		((ViewGroup) tileView.getClip()).setClipToPadding(false);
		((ViewGroup) tileView.getClip()).setClipChildren(false);
		RelativeLayout.LayoutParams tileViewParams = new RelativeLayout.LayoutParams(scaledWidth, scaledHeight);
		tileViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		((RelativeLayout) rootView).addView(tileView, tileViewParams);
		tileView.setSize(designWidth, designHeight);
		tileView.setDecoder(new GTTileLoader((HomeActivity) getActivity()));

		// The lowest detail level has no tile pattern and uses a single whole-map image; the
		// doubled percent signs produce literal %row% and %col% placeholders for the tiled level.
		tileView.addDetailLevel(0.125f, "", String.format("%s/%s.png", AppConfiguration.getMapImageBasePath(), imagePath));
		if (hasHighResTiles) {
			tileView.addDetailLevel(1f, String.format("%s/%s_8x_%%row%%_%%col%%.png", AppConfiguration.getMapImageBasePath(), imagePath), null);
			tileView.addDetailLevel(0.5f, "", null);
		}

		tileView.setScaleToFit(false);
		// The minimum scale equals the fit scale, so the map cannot be zoomed out below fitting
		// the container; 4.0 is the maximum.
		tileView.setScaleLimits(scale, 4.0);
		tileView.setScale(scale);
		tileView.setViewportPadding(100);
		tileView.setCacheEnabled(false);

		tileView.addTileViewEventListener(new TileView.TileViewEventListenerImplementation() {
			@Override
			public void onScaleChanged(double scale) {
				if (restoreOnLayout && centerX != -1 && centerY != -1) {
					tileView.moveTo(centerX, centerY);
				}

				// The laid-out size follows the zoomed map but never exceeds the container.
				// Example: in a 1280x968 container at scale 1.0, 2560 is clamped to 1280 and 1936
				// to 968; at 0.5 the size stays 1280x968 unscaled.
				visibleWidth = (int) (scale * designWidth);
				visibleHeight = (int) (scale * designHeight);

				// if the bounds of the scaled map are bigger than the size of the screen, set the bounds to the size of the screen
				if (visibleHeight > viewHeight) {
					visibleHeight = viewHeight;
				} else {
					// the map height is not bigger than the size of the window, so set the bounds to the scaled height
					visibleHeight = (int) (scale * (float) designHeight);
				}

				if (visibleWidth > viewWidth) {
					visibleWidth = viewWidth;
				} else {
					// the map width is not bigger than the size of the window, so set the bounds to the scaled width
					visibleWidth = (int) (scale * (float) designWidth);
				}

				RelativeLayout.LayoutParams tileViewParams = new RelativeLayout.LayoutParams(visibleWidth, visibleHeight);
				tileViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				tileView.setLayoutParams(tileViewParams);
			}
		});

		// A plain dot is used only for exactly one coordinate with markerStyle 1; every other
		// case, including a null or empty list, goes to addMarkers, which draws nothing without
		// coordinates.
		if (coordinates != null && coordinates.size() == 1 && coordinates.get(0).markerStyle == 1) {
			showSingleMarker();
		} else {
			addMarkers();
		}
		return rootView;
	}

	/**
	 * Re-reads the size of the whole window's root view, resets the fit scale and its lower limit,
	 * and then animates to that scale over 500 ms.
	 */
	final void centerOnLayout() {
		if (!centered && readyToCenter) {
			View rParent = rootView.getRootView();
			updateScale(rParent);
			tileView.smoothScaleTo((double) scale, 500);
			centered = true;
		}
	}

	/**
	 * Show a single marker in the middle of the map
	 */
	private void showSingleMarker() {
		// An anchor of (0, -1) places each marker's left edge at the coordinate and its bottom on
		// it, so the marker sits above the point.
		tileView.setMarkerAnchorPoints(0f, -1f);
		Double initialZoom = 0.55;
		int markerSize;

		final MapCoordinate coordinate = coordinates.get(0);

		final GradientDrawable bg = new GradientDrawable();
		bg.setShape(GradientDrawable.OVAL);
		// The dot is a 13dp oval in the coordinate's flagColor with a 2dp white outline.
		markerSize = (int) Conversions.convertDpToPixel(13f, getActivity());
		bg.setSize(markerSize, markerSize);
		bg.setColor(coordinate.flagColor);
		bg.setStroke((int) Conversions.convertDpToPixel(2f, getActivity()), Color.WHITE);

		RelativeLayout calloutContainer = new RelativeLayout(getActivity());
		calloutContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		calloutContainer.setTag(coordinate);

		// calculate the left margin of the marker
		int markerLeftPadding = (int) (0.125f * (float) bg.getIntrinsicWidth());
		int markerAdjustedLeft = markerLeftPadding + (bg.getIntrinsicWidth() - markerLeftPadding) / 2;
		RelativeLayout.LayoutParams bgLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		bgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		bgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		bgLayoutParams.leftMargin = markerAdjustedLeft;
		bgLayoutParams.topMargin = (int) Conversions.convertDpToPixel(2f, getActivity());
		ImageView imgIcon = new ImageView(getActivity());

		RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		iconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		imgIcon.setLayoutParams(iconLayoutParams);
		imgIcon.setImageDrawable(bg);

		calloutContainer.addView(imgIcon);
		tileView.addMarker(calloutContainer, coordinate.x, coordinate.y);
		tileView.setScale(initialZoom);
		// The viewport is shifted left by half the visible width (integer division) and up by
		// visibleHeight * 0.55 / 2.5. For example, a visibleHeight of 968 gives a shift of about
		// 213. The same offsets are stored so restoreOnLayout can return to them.
		tileView.moveTo(coordinate.x - (visibleWidth / 2), coordinate.y - (visibleHeight * initialZoom / 2.5));
		centerX = coordinate.x - (visibleWidth / 2);
		centerY = coordinate.y - (visibleHeight * initialZoom / 2.5);
	}

	public void addMarkers() {
		// One LayerDrawable is built from the first coordinate's colors and shared by every
		// marker; per-coordinate colors after the first are not used.
		tileView.setMarkerAnchorPoints(0f, -1f);
		Double initialZoom = 0.55;
		Drawable markerDrawable = null;
		Drawable flagDrawable;
		Drawable poleDrawable;

		if (coordinates != null) {

			if (coordinates.size() >= 1) {
				MapCoordinate firstMarker = coordinates.get(0);
				int flagColor = firstMarker.flagColor;
				int poleColor = firstMarker.poleColor;

				// Before Lollipop, getDrawable takes no theme argument.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
					flagDrawable = getResources().getDrawable(R.drawable.map_flag);
					poleDrawable = getResources().getDrawable(R.drawable.map_pole);
				} else {
					flagDrawable = getResources().getDrawable(R.drawable.map_flag, getActivity().getTheme());
					poleDrawable = getResources().getDrawable(R.drawable.map_pole, getActivity().getTheme());
				}
				// The pole is tinted before the flag, so flagWidth ends as the flag bitmap's
				// width. Both resources must be bitmap drawables because tintDrawable casts to
				// BitmapDrawable.
				Drawable tintedPole = tintDrawable(poleColor, poleDrawable);
				Drawable[] layers = new Drawable[2];
				layers[0] = tintedPole;
				layers[1] = tintDrawable(flagColor, flagDrawable);
				markerDrawable = new LayerDrawable(layers);
			}

			// Each coordinate gets its own container holding the shared flag image and a price
			// label drawn on top of it.
			if (coordinates.size() > 1) {
				for (final MapCoordinate coordinate : coordinates) {

					RelativeLayout calloutContainer = new RelativeLayout(getActivity());
					calloutContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					calloutContainer.setTag(coordinate);

					TextView text = new TextView(getActivity());
					text.setText("$" + coordinate.price);
					text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
					text.setTextColor(getResources().getColor(R.color.gametime_white));

					// calculate the left margin so that the text appears centered
					Paint textPaint = new Paint();
					textPaint.setTextSize(text.getTextSize());
					float width = textPaint.measureText("$" + coordinate.price);
					int flagLeftPadding = (int) (0.125f * (float) flagWidth);
					// The label is centered in the part of the flag right of a 12.5% left inset.
					// Example: with flagWidth 80 the inset is 10, and text 30 pixels wide gets 10
					// + (80 - 10 - 30) / 2 = 30.
					int adjustedLeft = (int) (flagLeftPadding + (flagWidth - flagLeftPadding - width) / 2f);
					RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					textLayoutParams.leftMargin = adjustedLeft;
					textLayoutParams.topMargin = (int) Conversions.convertDpToPixel(2f, getActivity());
					text.setLayoutParams(textLayoutParams);

					ImageView imgMarker = new ImageView(getActivity());

					RelativeLayout.LayoutParams markerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					markerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					markerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

					imgMarker.setLayoutParams(markerLayoutParams);
					imgMarker.setImageDrawable(markerDrawable);
					// The image view carries the coordinate as its tag, which markerClickListener
					// reads back.
					imgMarker.setTag(coordinate);
					imgMarker.setOnClickListener(markerClickListener);

					calloutContainer.addView(imgMarker);
					calloutContainer.addView(text);
					tileView.addMarker(calloutContainer, coordinate.x, coordinate.y);
				}
			} else if (coordinates.size() == 1) {
				MapCoordinate coordinate = coordinates.get(0);

				RelativeLayout calloutContainer = new RelativeLayout(getActivity());
				calloutContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				calloutContainer.setTag(coordinate);

				TextView text = new TextView(getActivity());
				text.setText("$" + coordinate.price);
				text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
				text.setTextColor(getResources().getColor(R.color.gametime_white));

				// calculate the left margin so that the text appears centered
				Paint textPaint = new Paint();
				textPaint.setTextSize(text.getTextSize());
				float width = textPaint.measureText("$" + coordinate.price);
				int flagLeftPadding = (int) (0.125f * (float) flagWidth);
				int adjustedLeft = (int) (flagLeftPadding + (flagWidth - flagLeftPadding - width) / 2f);
				RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				textLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				textLayoutParams.leftMargin = adjustedLeft;
				textLayoutParams.topMargin = (int) Conversions.convertDpToPixel(2f, getActivity());
				text.setLayoutParams(textLayoutParams);

				ImageView imgMarker = new ImageView(getActivity());

				RelativeLayout.LayoutParams markerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				markerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				markerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

				imgMarker.setLayoutParams(markerLayoutParams);
				imgMarker.setImageDrawable(markerDrawable);

				calloutContainer.addView(imgMarker);
				calloutContainer.addView(text);
				tileView.addMarker(calloutContainer, coordinate.x, coordinate.y);
				tileView.setScale(initialZoom);
				tileView.moveTo(coordinate.x - (visibleWidth / 2), coordinate.y - (visibleHeight * initialZoom / 2.5));
				centerX = coordinate.x - (visibleWidth / 2);
				centerY = coordinate.y - (visibleHeight * initialZoom / 2.5);
			}
		}
	}

	/**
	 * Slides the map to center the tapped coordinate and adds a callout anchored horizontally
	 * centered on the point (x offset -0.5, y offset 0). Tapping the callout content forwards the
	 * coordinate.
	 */
	private View.OnClickListener markerClickListener = view -> {
		MapCoordinate coordinate = (MapCoordinate) view.getTag();
		tileView.slideToAndCenter(coordinate.x, coordinate.y);
		MapCallout callout = new MapCallout(tileView.getContext(), coordinate);
		callout.contentView.setOnClickListener(v -> {
			onMarkerClicked(coordinate, v);
		});
		tileView.addCallout(callout, coordinate.x, coordinate.y, -0.5f, 0.0f);
		callout.show();
	};

	/**
	 * Nothing happens when no listener is registered.
	 */
	private void onMarkerClicked(final MapCoordinate coordinate, View view) {
		if (indexPathListener != null) {
			indexPathListener.call(coordinate.indexPath);
		}
	}

	/**
	 * Recomputes the fit scale from the given view's size and raises or lowers the minimum zoom to
	 * match; it changes neither the current scale nor the layout size.
	 */
	public void updateScale(View parent) {
		designWidth = 2560;
		designHeight = 1936;
		viewWidth = parent.getWidth();
		viewHeight = parent.getHeight();
		heightRatio = (float) viewHeight / (float) designHeight;
		widthRatio = (float) viewWidth / (float) designWidth;
		scale = Math.min(heightRatio, widthRatio);
		tileView.setScaleLimits(scale, 4.0);
	}

	/**
	 * Stores the list by reference; it is read only in onCreateView, so it must be set before the
	 * view is created.
	 */
	public void setCoordinates(List<MapCoordinate> Coordinates) {
		this.coordinates = Coordinates;
	}

	public void setReadyToCenter(boolean ready) {
		this.readyToCenter = ready;
	}

	/**
	 * Returns a copy of the bitmap in which every non-transparent pixel takes the color's RGB but
	 * keeps its own alpha. The color's alpha is ignored. Example: a pixel with alpha 128 tinted
	 * with pure red becomes argb(128, 255, 0, 0).
	 */
	public Drawable tintDrawable(int color, Drawable d) {
		Bitmap originalImage = ((BitmapDrawable) d).getBitmap();

		int w = originalImage.getWidth();
		int h = originalImage.getHeight();

		int[] pixels = new int[w * h];
		originalImage.getPixels(pixels, 0, w, 0, 0, w, h);
		Bitmap alteredImage = Bitmap.createBitmap(w, h, originalImage.getConfig());

		int rFactor = Color.red(color);
		int gFactor = Color.green(color);
		int bFactor = Color.blue(color);

		// The outer loop walks rows and the inner loop walks columns, so index is row * w +
		// column.
		for (int x = 0; x < h; x++) {
			for (int y = 0; y < w; y++) {
				int index = x * w + y;
				int a = Color.alpha(pixels[index]);
				// Fully transparent pixels are left untouched so the shape's outline is kept.
				if (a != 0) {
					pixels[index] = Color.argb(a, rFactor, gFactor, bFactor);
				}
			}
		}

		alteredImage.setPixels(pixels, 0, w, 0, 0, w, h);
		// Stores the width in flagWidth as a side effect, overwritten on every call.
		flagWidth = alteredImage.getWidth();
		return new BitmapDrawable(getResources(), alteredImage);
	}
}
