package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access common to MinPrice and its Builder; both values read 0 when never set.
 */
public interface MinPriceOrBuilder extends MessageLiteOrBuilder
{
	/**
	 * <code>int64 total = 1;</code>
	 */
	long getTotal();

	/**
	 * <code>int64 prefee = 2;</code>
	 */
	long getPrefee();
}
