package com.lorvera.samyguide.models;

/**
 * One image of ModelGalleryData; nothing reads its content yet.
 */
public class ModelInnerGallery {
}
