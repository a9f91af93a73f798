package uz.myid.android.sdk.capture.model.internal

/** The document types the SDK reads, as callback9/DocumentTypeOrdinals names them. */
enum class DocumentType {
    IdCard,
    Passport,
    DriverLicense,
}
