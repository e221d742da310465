package app.transition;

/**
 * Adds nothing to its superclass; it exists only as a named subtype.
 */
public class FabSheetHelper extends c.d.a.b.n.b_2 {

}
