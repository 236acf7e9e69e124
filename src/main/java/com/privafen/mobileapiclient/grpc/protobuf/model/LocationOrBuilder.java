package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access common to Location and its Builder; both values read 0 when never set.
 */
public interface LocationOrBuilder extends MessageLiteOrBuilder
{
	/**
	 * <pre>
	 * Latitude as a float64.
	 * </pre>
	 *
	 * <code>double lat = 1;</code>
	 */
	double getLat();

	/**
	 * <pre>
	 * Longitude as a float64.
	 * </pre>
	 *
	 * <code>double lon = 2;</code>
	 */
	double getLon();
}
