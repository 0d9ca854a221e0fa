package com.skt.jumpvr.model.shortformeditor;

/**
 * The trimming draft a sticker keeps; StickerInfo only stores and hands it back.
 */
public class TrimmerDraft {
}
