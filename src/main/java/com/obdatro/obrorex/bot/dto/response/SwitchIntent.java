/*
 * Describes an intent switch as a name, an original intent and a manageLevel flag. Jackson maps it
 * with unknown input properties ignored and null or empty values dropped from the output.
 */
package com.obdatro.obrorex.bot.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
@JsonPropertyOrder({
	"name",
	"originalIntent",
	"manageLevel"
})
public class SwitchIntent {
	
		@JsonProperty("name")
		private String name;

		@JsonProperty("originalIntent")
		private String originalIntent;
		
		@JsonProperty("manageLevel")
		private Boolean manageLevel;

		@JsonProperty("name")
		public String getName() {
			return name;
		}

		@JsonProperty("name")
		public void setName(String name) {
			this.name = name;
		}

		@JsonProperty("originalIntent")
		public String getOriginalIntent() {
			return originalIntent;
		}

		@JsonProperty("originalIntent")
		public void setOriginalIntent(String originalIntent) {
			this.originalIntent = originalIntent;
		}
		
		@JsonProperty("manageLevel")
		public Boolean getManageLevel() {
			// A missing flag is treated as false and stored back into the field. After the first
			// call, toString prints false instead of null, and later reads return that stored
			// value.
			if(null == manageLevel) {
				manageLevel = false;
			}
			return manageLevel;
		}

		@JsonProperty("manageLevel")
		public void setManageLevel(Boolean manageLevel) {
			this.manageLevel = manageLevel;
		}

		@Override
		public String toString() {
			return "SwitchIntent [name=" + name + ", originalIntent=" + originalIntent + ", manageLevel=" + manageLevel
					+ "]";
		}

				
	}
