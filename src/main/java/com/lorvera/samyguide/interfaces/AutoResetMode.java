/*
 * Defines four int constants for an auto-reset setting, plus a parser that maps any int to one of
 * them and falls back to UNDER for unknown values.
 */
package com.lorvera.samyguide.interfaces;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AutoResetMode
{
	int UNDER = 0;

	int OVER = 1;

	int ALWAYS = 2;

	//no auto reset
	int NEVER = 3;


	class Parser
	{
		@AutoResetMode
		public static int fromInt(int value)
		{
			@AutoResetMode int mode;
			switch (value)
			{
				case OVER:
					mode = OVER;
					break;
				case ALWAYS:
					mode = ALWAYS;
				break;

				case NEVER:
					mode = NEVER;
				break;

				case UNDER:
				// Unknown inputs also land here: for example, fromInt(7) returns UNDER.
				default:
					mode = UNDER;
				break;
			}
			return mode;
		}
	}
}
