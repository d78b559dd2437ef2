/*
 * Abstract base giving subclasses a protected start page, initially 1.
 */
package app.search.fragments;

public abstract class AbstractSearchPage {

	protected int startPage = 1;

}
