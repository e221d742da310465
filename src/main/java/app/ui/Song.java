/*
 * A plain holder for one list row's title and subtitle.
 */
package app.ui;

public class Song {

	public String title;
	public String subtitle;

}
