package mozilla.components.concept.engine.mediasession

/**
 * The media session of a page, as the engine reports it.
 */
interface MediaSession {
    /**
     * What the page tells about the media that it plays.
     */
    class Metadata
}
