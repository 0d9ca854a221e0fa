package app.sticker

/**
 * Listener StickerEditor holds for its sticker events; no event is called on it yet.
 */
interface StickerListener
