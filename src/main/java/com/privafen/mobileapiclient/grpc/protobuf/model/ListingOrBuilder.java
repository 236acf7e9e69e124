/*
 * Declares the read accessors of a listing message, one group per field. String fields come in
 * pairs, as text and as raw ByteString. Repeated fields offer the whole list, a count and indexed
 * access. Only the message-typed fields (spot, position and both prices) get has methods to test
 * presence.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ListingOrBuilder extends MessageLiteOrBuilder
{
	String getId();
	ByteString getIdBytes();

	String getEventId();
	ByteString getEventIdBytes();

	String getSource();
	ByteString getSourceBytes();

	@java.lang.Deprecated
	String getSection();
	@java.lang.Deprecated
	ByteString getSectionBytes();

	@java.lang.Deprecated
	String getSectionGroup();
	@java.lang.Deprecated
	ByteString getSectionGroupBytes();

	@java.lang.Deprecated
	String getRow();
	@java.lang.Deprecated
	ByteString getRowBytes();

    List<String>
	getSeatsList();
	int getSeatsCount();
	String getSeats(int index);
	ByteString getSeatsBytes(int index);

	boolean hasSpot();
	Spot getSpot();

    List<Integer> getLotsList();
	int getLotsCount();
	int getLots(int index);

	@java.lang.Deprecated
	boolean hasPosition();
	@java.lang.Deprecated
	Position getPosition();

	boolean hasPrimaryPrice();
	Price getPrimaryPrice();

	double getScore();

	boolean hasPrice();
	Price getPrice();

	/**
	 * Raw wire number of the delivery type; getDeliveryType gives the matching enum constant.
	 */
	int getDeliveryTypeValue();
	DeliveryType getDeliveryType();

	@java.lang.Deprecated
	String getViewUrl();
	@java.lang.Deprecated
	ByteString getViewUrlBytes();

	@java.lang.Deprecated
	List<Disclosure> getDisclosuresList();
	@java.lang.Deprecated
	int getDisclosuresCount();
	@java.lang.Deprecated
	Disclosure getDisclosures(int index);
	@java.lang.Deprecated
    List<Integer>
	getDisclosuresValueList();
	@java.lang.Deprecated
	int getDisclosuresValue(int index);
}
