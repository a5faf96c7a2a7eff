package uk.org.ixdetec.hfi.Beans;

/**
 * A hazard recorded on a training (CreateTraining keeps them in its hazard list). No code reads
 * anything from it.
 */
public class Hazard {
}
