package mozilla.components.feature.listentopage.synthesis

import java.io.IOException

/**
 * The article has nothing to read out loud.
 */
internal class NothingToReadException : IOException("The article has nothing to read")

/**
 * The speech synthesizer has no voice for the language that works without a network.
 */
internal class NoOfflineVoiceAvailableException(errorCode: Int) :
    IOException("No offline voice is available (error $errorCode)")
