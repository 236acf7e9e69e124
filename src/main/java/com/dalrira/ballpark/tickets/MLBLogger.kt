package com.dalrira.ballpark.tickets

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/** The ticket wallet's logger. */
object MLBLogger : Logger by LoggerFactory.getLogger("MLBTickets")
