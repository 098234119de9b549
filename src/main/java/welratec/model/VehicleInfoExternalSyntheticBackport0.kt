package welratec.model
