package com.library.dto;

/**
 * For requests whose response data is not read.
 */
public class EmptyDto {
}
