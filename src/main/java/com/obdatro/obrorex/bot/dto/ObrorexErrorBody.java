package com.obdatro.obrorex.bot.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of an error response.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ObrorexErrorBody {
}
