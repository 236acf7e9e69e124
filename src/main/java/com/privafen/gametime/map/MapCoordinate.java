package com.privafen.gametime.map;

import android.content.res.Resources;

import com.privafen.gametime.R;
import com.privafen.gametime.data.Listing;
import com.privafen.gametime.utils.IndexPath;

/**
 * A listing's place on the seat map (design pixels of the 2560x1936 map), with the price its flag
 * shows and the list position it leads back to.
 */
public class MapCoordinate {
    /** 0: a flag with the price; 1: a plain dot (a single listing's detail map). */
    public int markerStyle;
    public double x;
    public double y;
    public int price;
    public int flagColor;
    public int poleColor;
    public IndexPath indexPath;

    /** The single marker of a listing's detail map. */
    public static MapCoordinate fromListing(Listing listing, Resources res, IndexPath indexPath) {
        MapCoordinate coordinate = fromListing(listing, res, indexPath,
                res.getColor(R.color.gametime_green), false);
        coordinate.markerStyle = 1;
        return coordinate;
    }

    /** A price flag in the given colour; with showFees the price before fees is shown. */
    public static MapCoordinate fromListing(Listing listing, Resources res, IndexPath indexPath,
                                            int flagColor, boolean showFees) {
        MapCoordinate coordinate = new MapCoordinate();
        coordinate.x = listing.getMapX() == null ? 0 : listing.getMapX();
        coordinate.y = listing.getMapY() == null ? 0 : listing.getMapY();
        coordinate.price = showFees ? listing.getPreFeesPrice() : listing.getBidPrice();
        coordinate.flagColor = flagColor;
        coordinate.poleColor = res.getColor(R.color.gametime_black);
        coordinate.indexPath = indexPath;
        return coordinate;
    }
}
