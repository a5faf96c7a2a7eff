package uk.org.ixdetec.hfi.Interfaces

/*
 * Interface to hold function that informs whether OTP verification has been success of not
 * */
interface OnOtpProcessedListener{
    /**
     * A single Boolean, so listeners cannot tell why verification failed.
     */
    fun onOtpProcessed(isValidOtp: Boolean)
}
