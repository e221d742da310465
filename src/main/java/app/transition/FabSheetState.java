package app.transition;

/**
 * Adds nothing to its superclass; it exists only as a named subtype.
 */
public class FabSheetState extends c.d.a.b.n.e.a_2 {

}
