package com.lorvera.samyguide.models;

/**
 * One nationality of ResponseGetNationality and ModelUser; nothing reads its content yet.
 */
public class ModelNationality {
}
